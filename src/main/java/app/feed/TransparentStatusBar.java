package app.feed;

import android.view.Window;

/**
 * Puts a screen under a see-through status bar (with dark icons when asked).
 */
public final class TransparentStatusBar {
    private TransparentStatusBar() {
    }

    public static void enableTransparentStatusBar(Window window, boolean darkIcons) {
        TitleBarHelper.setTransparentStatusBar(window);
        if (darkIcons) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
