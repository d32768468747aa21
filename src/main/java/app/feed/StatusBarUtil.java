package app.feed;

import android.view.Window;
import android.view.WindowManager;

/** Status bar colouring of a window. */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /** Whether the device is a tablet: its smallest screen width is 600dp or more. */
    public static boolean isTablet() {
        return android.content.res.Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Lets the window draw its own status bar background. */
    public static void prepareWindow(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public static void setStatusBarColor(Window window, int color) {
        window.setStatusBarColor(color);
    }

    /** Dark status bar icons (for a light bar) when light, light ones otherwise. */
    public static void setLightStatusBar(Window window, boolean light) {
        android.view.View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /** Lays the window's content out under the status bar (drawn over it) when on, below it otherwise. */
    public static void setDrawsUnderStatusBar(Window window, boolean under) {
        android.view.View decor = window.getDecorView();
        int flags = android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decor.setSystemUiVisibility(under ? decor.getSystemUiVisibility() | flags : decor.getSystemUiVisibility() & ~flags);
    }
}
