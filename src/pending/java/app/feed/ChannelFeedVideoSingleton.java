/*
 * Gives out one shared instance per injector scope. The constructor builds a scoped provider, gets
 * button styles and Android resources from it, and wraps them in a resource cache. getInstance
 * holds the class lock for the whole lookup. It lets the holder decide whether a new instance must
 * be built, using the holder's context when one is.
 */
package app.feed;

import android.content.Context;

public final class ChannelFeedVideoSingleton {
    public static SingletonHolder instanceHolder;
    public ScopedProvider2 injector;
    public final ResourceCache resourceCache;

    public ChannelFeedVideoSingleton(InjectorContext injectorContext) {
        ScopedProvider2 scopedProvider = new ScopedProvider2(2, injectorContext);
        this.injector = scopedProvider;
        this.resourceCache = new ResourceCache(new ResourceHolder(
                (ButtonStyles) ServiceLocator2.getService(0, 24857, scopedProvider),
                ((Context) ServiceLocator2.getService(1, 8223, scopedProvider)).getResources()));
    }

    public static final ChannelFeedVideoSingleton getInstance(InjectorContext injectorContext) {
        synchronized (ChannelFeedVideoSingleton.class) {
            instanceHolder = SingletonHolder.of(instanceHolder);

            try {
                if (instanceHolder.needsCreate(injectorContext)) {
                    InjectorContext scopeContext = (InjectorContext) instanceHolder.getContext();
                    instanceHolder.A00 = new ChannelFeedVideoSingleton(scopeContext);
                }

                ChannelFeedVideoSingleton channelFeedVideoSingleton = (ChannelFeedVideoSingleton) instanceHolder.A00;
                return channelFeedVideoSingleton;
            } finally {
                // Runs even when the constructor throws, so the holder is always released after
                // each lookup.
                instanceHolder.release();
            }

        }
    }
}
