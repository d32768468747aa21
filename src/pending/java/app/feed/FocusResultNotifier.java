/*
 * Runnable that reports one autofocus result to the device's focus change listener. It sends
 * success or failure together with the tapped point from the callback.
 */
package app.feed;

import android.graphics.Point;

public final class FocusResultNotifier implements Runnable {
    public final AutoFocusCallback callback;
    public final boolean success;

    public FocusResultNotifier(AutoFocusCallback callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AutoFocusCallback callback = this.callback;
        FocusChangeListener listener = callback.device.focusChangeListener;
        // With no listener registered, the result is dropped without error.
        if (listener != null) {
            listener.onFocusChanged(this.success ? ComponentTypes.FOCUS_SUCCESS : ComponentTypes.FOCUS_FAILED, new Point(callback.x, callback.y));
        }
    }
}
