package X;

import android.app.Activity;

/** Window set-up a screen applies as it is created. */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    /** Locks the screen to an orientation (an ActivityInfo.SCREEN_ORIENTATION_* value, 7 = sensor portrait). */
    public static void applyConfig(Activity activity, int orientation) {
        activity.setRequestedOrientation(orientation);
    }
}
