/*
 * Gives ActivityLifecycleListener2 a default implementation in which every activity callback is
 * empty and getVisibilityCount returns a fixed 1, so a subclass overrides only the callbacks it
 * needs.
 */
package app.feed;

import android.app.Activity;

public class ActivityLifecycleAdapter2 implements ActivityLifecycleListener2 {
    @Override
    public int getVisibilityCount() {
        return 1;
    }

    @Override
    public void onCreated(Activity activity) {
    }

    @Override
    public void onDestroyed(Activity activity) {
    }

    @Override
    public void onPaused(Activity activity) {
    }

    @Override
    public void onResumed(Activity activity) {
    }

    @Override
    public void onStarted(Activity activity) {
    }

    @Override
    public void onStopped(Activity activity) {
    }
}
