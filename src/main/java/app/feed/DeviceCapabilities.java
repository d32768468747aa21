package app.feed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** How a full-screen window draws the status bar. */
public final class DeviceCapabilities {
    private DeviceCapabilities() {}

    /** Content drawn under a see-through status bar; light icons over dark content when asked. */
    public static void setStatusBarAppearance(Window window, boolean lightIcons) {
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flags = lightIcons ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
