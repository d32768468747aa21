/*
 * Builds a story viewer's bucket source from a launch config. A request factory from the scoped
 * injector turns the config into viewer props, those props are written onto the viewer's intent,
 * and an early-fetch source is made over the same props.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;

/** Builds the bucket source a story viewer launch reads. */
public final class BucketSourceFactory {
    public final ScopedProvider2 injector;
    public final LazyProvider2 experimentHolder;
    public final LazyProvider2 adapterProvider;

    public BucketSourceFactory(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
        this.experimentHolder = ProviderFactory.get(24610, injectorContext);
        this.adapterProvider = ProviderFactory.get(33258, injectorContext);
    }

    /** An early-fetch source of the config's props, which also go on the viewer's intent. */
    public static DownloadStatus createBucketSource(BucketSourceFactory factory, Context context, StoryBucketLaunchConfig config, Intent intent) {
        // The props are made first because the intent and the returned source both take this one
        // props object.
        StoryBucketViewerProps props = ((BucketSourceRequestFactory) ServiceLocator2.getInstance(2, 33509, factory.injector)).create(context, config);
        LaunchPropsUtil.applyBucketProps(context, props, intent);
        return new EarlyFetchBucketSource((InjectorContext) ServiceLocator2.getUnscopedInstance(42414, factory.injector), context, props);
    }
}
