/*
 * Drives the CacheWrapper found through the owning StoryArchiveController's service holder from
 * activity lifecycle callbacks. The cacheStarted flag belongs to this observer instance, and each
 * callback looks the cache up again instead of holding a reference.
 */
package app.feed;

import android.app.Activity;

public final class ActivityLifecycleObserver extends ActivityLifecycleAdapter2 {
    public final ActivityListenerRegistry resultListener;
    public final StoryArchiveController owner;
    private boolean cacheStarted;

    public ActivityLifecycleObserver(StoryArchiveController storyArchiveController, ActivityListenerRegistry activityListenerRegistry) {
        this.owner = storyArchiveController;
        this.resultListener = activityListenerRegistry;
    }

    @Override
    public final void onStarted(Activity activity) {
        // Starts the cache only on the first onStarted; stays registered to forward resume and pause.
        if (this.cacheStarted) {
            return;
        }
        this.cacheStarted = true;
        ((CacheWrapper) ServiceLocator2.getInstance(1, 8782, this.owner.serviceHolder)).start();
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
