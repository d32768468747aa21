package app.feed;

import android.app.Activity;

/**
 * Forwards the owner's activity lifecycle events to its cache wrapper.
 */
public final class ActivityLifecycleObserver extends ActivityLifecycleAdapter2 {
    public final ActivityListenerRegistry resultListener;
    public final StoryArchiveController owner;

    public ActivityLifecycleObserver(StoryArchiveController storyArchiveController, ActivityListenerRegistry activityListenerRegistry) {
        this.owner = storyArchiveController;
        this.resultListener = activityListenerRegistry;
    }

    @Override
    public final void onStarted(Activity activity) {
        ((CacheWrapper) ServiceLocator2.getInstance(1, 8782, this.owner.serviceHolder)).start();
        // Unregisters after the first onStarted, so this observer starts the cache only once.
        this.resultListener.removeListener(this);
    }

    @Override
    public final void onResumed(Activity activity) {
        ((CacheWrapper) ServiceLocator2.getInstance(1, 8782, this.owner.serviceHolder)).resume();
    }

    @Override
    public final void onPaused(Activity activity) {
        ((CacheWrapper) ServiceLocator2.getInstance(1, 8782, this.owner.serviceHolder)).pause();
    }
}
