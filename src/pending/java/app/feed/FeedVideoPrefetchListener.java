/*
 * Shares one visibility-driven video prefetch listener per injector scope. The constructor builds
 * a VisibilityListener from the visibility tracker's config and registers it only when
 * FeatureFlags10 is enabled. getInstance creates the instance under the class lock through
 * SingletonHolder. attachAutoplay and detachAutoplay pass views straight to that tracker config.
 */
package app.feed;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;

public final class FeedVideoPrefetchListener implements AutoplayComponentLogic {

	public static SingletonHolder sInstanceHolder;
	
	public ScopedProvider2 injector;
	
	public FeedVideoPrefetchListener(InjectorContext s, VisibilityListenerRegistry visibilityListenerRegistry, FeatureFlags10 feedVideoFeatureFlags, APAProviderShape0S0000000 feedVideoQualityConfig) {
        injector = new ScopedProvider2(1, s);
        // The tracker is fetched through the scoped injector, so the config used here is the one
        // the attach and detach calls reach later.
        VisibilityConfig visibilityConfig = ((BaseVisibilityTracker) ServiceLocator2.lookup(0, 17379, injector)).config;
        VisibilityListener visibilityListener = new VisibilityListener(feedVideoQualityConfig, visibilityConfig);
        // The listener is built even when the flag is off, but then it is never added to either
        // list and receives no visibility events.
        if (feedVideoFeatureFlags.isEnabled()) {
            // The same listener goes into both lists, so it receives general and autoplay
            // visibility events.
            visibilityListenerRegistry.listeners.add(visibilityListener);
            visibilityListenerRegistry.autoplayListeners.add(visibilityListener);
        }
    }
	
	public static final FeedVideoPrefetchListener getInstance(InjectorContext injectorLike) {
        synchronized (FeedVideoPrefetchListener.class) {
            sInstanceHolder = SingletonHolder.of(sInstanceHolder);
            try {
                if (sInstanceHolder.shouldCreate(injectorLike)) {
                    InjectorContext injectorThreadStack = (InjectorContext) sInstanceHolder.get();
                    // The injector returned by the holder builds every dependency, so the registry
                    // and flags share this instance's scope.
                    sInstanceHolder.A00 = new FeedVideoPrefetchListener(injectorThreadStack, VisibilityListenerRegistry.getInstance(injectorThreadStack), FeatureFlags10.getInstance(injectorThreadStack), new APAProviderShape0S0000000(injectorThreadStack, 258));
                }
                return (FeedVideoPrefetchListener) sInstanceHolder.A00;
            } finally {
                // Runs on both the return path and the exception path, keeping holder acquisition
                // and release paired.
                sInstanceHolder.release();
            }
        }
    }
	
    /**
     * The tracker is looked up again on each call rather than cached, and detachAutoplay does the
     * same for the matching detach.
     */
    @Override
    public final void attachAutoplay(View view, EventHandler2 eventHandler) {
		((BaseVisibilityTracker) ServiceLocator2.lookup(0, 17379, this.injector)).config.attach(view, eventHandler);
    }
    
    @Override
    public final void detachAutoplay(View view) {
		((BaseVisibilityTracker) ServiceLocator2.lookup(0, 17379, this.injector)).config.detach(view);
    }
}
