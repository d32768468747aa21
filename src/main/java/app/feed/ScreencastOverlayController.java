package app.feed;

import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * The floating recording overlay: its view in the window manager, the listeners that drag it and
 * take its button taps, and the callback run when a button closes it.
 */
public final class ScreencastOverlayController {
    /** Holds the callback run after the overlay closes; cleared when the recording lets it go. */
    public static final class CallbackHolder {
        public Runnable callback;
    }

    public final CallbackHolder callbackHolder = new CallbackHolder();
    public View.OnTouchListener touchListener;
    public View.OnClickListener clickListener;
    public View view;

    /** A small window over other apps, at the top start, that does not take the keyboard. */
    public static WindowManager.LayoutParams createLayoutParams(int flags) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        return params;
    }
}
