/*
 * Sets or clears FLAG_SECURE on an activity's window; setSecure forwards to applySecureFlag.
 */
package app.feed;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public final class SecureWindowUtil {
    public static void setSecure(boolean z, Activity activity) {
        applySecureFlag(z, activity);
    }

    // Toggles FLAG_SECURE only when its current state differs from the requested one.
    public static void applySecureFlag(boolean z, Activity activity) {
        // A null activity, window or window manager makes the call a no-op instead of throwing.
        if (activity == null || activity.getWindow() == null || activity.getWindowManager() == null) {
            return;
        }
        Window window = activity.getWindow();
        // The current bit is read from the window attributes; for example, flags with FLAG_SECURE
        // set compare as true.
        if (z != ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0)) {
            if (z) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }
}
