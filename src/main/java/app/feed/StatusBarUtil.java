package app.feed;

import android.view.Window;
import android.view.WindowManager;

/** Status bar colouring of a window. */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /** Lets the window draw its own status bar background. */
    public static void prepareWindow(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public static void setStatusBarColor(Window window, int color) {
        window.setStatusBarColor(color);
    }
}
