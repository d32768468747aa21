/*
 * Connects autoplay views to a shared visibility tracker. Construction gets or creates the
 * DefaultVisibilityTracker singleton, builds a ViewportListenerImpl from the given provider and
 * the tracker's config, and registers it for both scroll and visibility events. attachAutoplay and
 * detachAutoplay then pass views straight to that config. The listener itself is shared through
 * its own SingletonHolder.
 */
package app.feed;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ViewportEventListener implements AutoplayComponentLogic {
    public static SingletonHolder sInstanceHolder;
    public final DefaultVisibilityTracker delegate;

    public ViewportEventListener(InjectorContext injector, ViewportListenerRegistry viewportListenerRegistry, APAProviderShape0S0000000 listenerProvider) {
        DefaultVisibilityTracker tracker;
        // Uses the same locked get-or-create pattern as getInstance below, applied to the
        // tracker's holder; finally releases the holder even if construction throws.
        synchronized (DefaultVisibilityTracker.class) {
            DefaultVisibilityTracker.sInstanceHolder = SingletonHolder.ensureHolder(DefaultVisibilityTracker.sInstanceHolder);
            try {
                if (DefaultVisibilityTracker.sInstanceHolder.shouldCreate(injector)) {
                    InjectorContext trackerInjector = (InjectorContext) DefaultVisibilityTracker.sInstanceHolder.get();
                    // The tracker is built from the holder's injector, not the one passed to this
                    // constructor.
                    DefaultVisibilityTracker.sInstanceHolder.instance = new DefaultVisibilityTracker(new VisibilityEvaluator(trackerInjector), new APAProviderShape0S0000000(trackerInjector, 260), ViewportMonitor.getInstance(trackerInjector), new VisibilityLogger(trackerInjector));
                }
                tracker = (DefaultVisibilityTracker) DefaultVisibilityTracker.sInstanceHolder.instance;
            } finally {
                DefaultVisibilityTracker.sInstanceHolder.release();
            }
        }
        this.delegate = tracker;
        // Registering one object in both lists gives it scroll and visibility callbacks alike, and
        // each new ViewportEventListener adds another registration.
        ViewportListenerImpl viewportListenerImpl = new ViewportListenerImpl(listenerProvider, ((BaseVisibilityTracker) this.delegate).config);
        viewportListenerRegistry.scrollListeners.add(viewportListenerImpl);
        viewportListenerRegistry.visibilityListeners.add(viewportListenerImpl);
    }

    public static final ViewportEventListener getInstance(InjectorContext injector) {
        synchronized (ViewportEventListener.class) {
            sInstanceHolder = SingletonHolder.ensureHolder(sInstanceHolder);
            ViewportEventListener viewportEventListener = null;
            InjectorContext injector2 = null;
            try {
                if (sInstanceHolder.shouldCreate(injector)) {
                    injector2 = (InjectorContext) sInstanceHolder.get();
                    // Builds with the holder's injector and fetches the registry from it, so the
                    // listener registers itself on that registry.
                    sInstanceHolder.A00 = new ViewportEventListener(injector2, ViewportListenerRegistry.getInstance(injector2), new APAProviderShape0S0000000(injector2, 258));
                }
                // Returns whatever instance the holder stores, whether it was just created or came
                // from an earlier call.
                viewportEventListener = (ViewportEventListener) sInstanceHolder.A00;
            } finally {
                sInstanceHolder.release();
            }
            return viewportEventListener;
        }
    }

    /**
     * Passes the view and handler to the tracker's config, while detachAutoplay removes a view by
     * the view alone.
     */
    @Override // app.feed.AutoplayComponentLogic
    public final void attachAutoplay(View view, EventHandler2 eventHandler) {
        ((BaseVisibilityTracker) this.delegate).config.attach(view, eventHandler);
    }

    @Override // app.feed.AutoplayComponentLogic
    public final void detachAutoplay(View view) {
        ((BaseVisibilityTracker) this.delegate).config.detach(view);
    }
}
