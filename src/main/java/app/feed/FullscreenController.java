package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A non-Activity context leaves activity and window null, so every window and action bar step
 * below is skipped.
 */
public final class FullscreenController {
    public int savedSystemUiVisibility;
    public final Window window;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Activity activity;

    public FullscreenController(Context context) {
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        this.activity = activity;
        Window window = null;
        if (this.activity != null) {
            window = this.activity.getWindow();
        }
        this.window = window;
        // Captured once here; 0 when there is no window.
        this.savedSystemUiVisibility = this.window != null ? this.window.getDecorView().getSystemUiVisibility() : 0;
    }

    /**
     * Keeps the screen on, hides the system bars and the action bar, and
     * reapplies this every two seconds.
     */
    public final void applyFullscreen() {
        if (this.window != null) {
            // FLAG_KEEP_SCREEN_ON
            this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // LAYOUT_FULLSCREEN | LAYOUT_STABLE | FULLSCREEN
            this.window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (this.activity != null && this.activity.getActionBar() != null) {
            this.activity.getActionBar().hide();
        }
        // HideUiRunnable calls back into this method, so each call replaces any pending one with the
        // next, two seconds apart, on the main thread, until the activity finishes or is destroyed.
        this.handler.removeCallbacksAndMessages(null);
        if (this.activity != null && (this.activity.isFinishing() || this.activity.isDestroyed())) {
            return;
        }
        this.handler.postDelayed(new HideUiRunnable(this), 2000L);
    }
}
