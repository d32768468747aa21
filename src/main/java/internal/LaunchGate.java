package internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Decides whether the launcher activity goes on routing. A launcher tap while the app's task is
 * already running only brings that task forward: the new launcher activity closes itself and
 * routes nowhere.
 */
public final class LaunchGate {
    private static final LaunchGate INSTANCE = new LaunchGate();

    private LaunchGate() {
    }

    public static LaunchGate getInstance() {
        return INSTANCE;
    }

    public boolean shouldContinue(Activity activity, Context context, Intent intent) {
        boolean fromLauncher = intent != null && Intent.ACTION_MAIN.equals(intent.getAction())
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER);
        if (fromLauncher && !activity.isTaskRoot()) {
            activity.finish();
            return false;
        }
        return true;
    }
}
