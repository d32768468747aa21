package X;

import android.app.Activity;

/** Sets up a screen's window before its content view is set. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Asks for the window feature (1: Window.FEATURE_NO_TITLE, a screen without a title bar). */
    public static void configure(Activity activity, int windowFeature) {
        activity.requestWindowFeature(windowFeature);
    }
}
