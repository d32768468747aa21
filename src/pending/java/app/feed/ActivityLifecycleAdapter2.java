package app.feed;

import android.app.Activity;

/**
 * Base listener whose lifecycle hooks do nothing, so subclasses override only the ones they need.
 */
public class ActivityLifecycleAdapter2 implements ActivityLifecycleListener2 {
    @Override
    public int getVisibilityCount() {
        // Fixed at 1 unless a subclass overrides it.
        return 1;
    }

    @Override
    public void onActivityInit(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }
}
