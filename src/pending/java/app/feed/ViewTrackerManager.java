/*
 * Attaches and detaches views through the shared FeedVisibilityTracker's config for autoplay. When
 * autoplay is on at construction, it also registers an autoplay tracker with the listener
 * registry. getInstance builds the instance lazily through a SingletonHolder, using the
 * application injector.
 */
package app.feed;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

/**
 * Registers the autoplay view tracker and attaches views to the feed visibility tracker.
 */
@ContextScoped
public final class ViewTrackerManager implements AutoplayComponentLogic {
  public final FeedVisibilityTracker tracker;

  public ViewTrackerManager(
      InjectorContext injector,
      ListenerRegistry registry,
      AutoplayFlags videoAutoplayFlag,
      APAProviderShape0S0000000 autoplayViewTrackerProvider) {
    tracker = FeedVisibilityTracker.getInstance(injector);

    VisibilityConfig visibilityConfig = tracker.config;
    // The autoplay tracker is built on the same tracker config that attachAutoplay and
    // detachAutoplay use.
    ViewAutoplayTracker autoplayTracker =
        new ViewAutoplayTracker(autoplayViewTrackerProvider, visibilityConfig);

    // The autoplay tracker is only registered when autoplay is enabled.
    if (videoAutoplayFlag.isEnabled()) {
      // The flag is read only once, at construction, and the tracker is added to both listener
      // lists.
      registry.listeners.add(autoplayTracker);
      registry.secondaryListeners.add(autoplayTracker);
    }
  }

  @Override
  public final void attachAutoplay(View view, AutoplayEventHandler eventHandler) {
    tracker.config.attach(view, eventHandler);
  }

  @Override
  public final void detachAutoplay(View view) {
    tracker.config.detach(view);
  }

  public static final ViewTrackerManager getInstance(InjectorContext injector) {
    // Acquire and release bracket every call under the class lock, and release runs in finally
    // even if construction throws. needsInit decides whether to build a new instance.
    synchronized (ViewTrackerManager.class) {
      instance = SingletonHolder.acquire(instance);
      try {
        if (instance.needsInit(injector)) {
          InjectorContext application = (InjectorContext) instance.get();
          instance.A00 = new ViewTrackerManager(
              application,
              ListenerRegistry.getInstance(application),
              AutoplayFlags.getInstance(application),
              new APAProviderShape0S0000000(application, 258));
        }
        return (ViewTrackerManager) instance.A00;
      } finally {
        instance.release();
      }
    }
  }

  public static SingletonHolder instance;
}
