package app.feed;

import android.app.Activity;
import android.view.WindowManager;

/** Sets how a screen's window meets the soft keyboard (1 resizes the content above it) and its orientation. */
public final class ActivityWindowHelper {
    private ActivityWindowHelper() {
    }

    public static void configure(Activity activity, int mode) {
        activity.getWindow().setSoftInputMode(mode == 1 ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public static void apply(Activity activity, int mode) {
        configure(activity, mode);
    }

    /** Asks for the screen orientation (an ActivityInfo.SCREEN_ORIENTATION_* value). */
    public static void switchOrientation(Activity activity, int orientation) {
        activity.setRequestedOrientation(orientation);
    }
}
