/*
 * Handles the camera's autofocus result for a tap at point (x, y). It reports success or failure
 * to the device's focus listener straight away, then schedules a FocusResetRunnable that restores
 * normal focus two seconds later.
 */
package app.feed;

import android.hardware.Camera;

public final class AutoFocusCallback implements Camera.AutoFocusCallback {
    public final CameraDevice device;
    public final int x;
    public final int y;
    public final ParametersHolder parametersHolder;

    public AutoFocusCallback(CameraDevice device, int x, int y, ParametersHolder parametersHolder) {
        this.device = device;
        this.x = x;
        this.y = y;
        this.parametersHolder = parametersHolder;
    }

    @Override // android.hardware.Camera.AutoFocusCallback
    public final void onAutoFocus(boolean success, Camera camera) {
        // The notifier runs inline on the thread that delivers the autofocus callback; only the
        // reset is delayed.
        new FocusResultNotifier(this, success).run();
        FocusResetRunnable focusReset = new FocusResetRunnable(this);
        // The pending reset is stored on the device before it is posted, so the device holds the
        // reset that is about to run.
        this.device.pendingFocusReset = focusReset;
        CameraThreads.mainHandler.postDelayed(focusReset, 2000L);
    }
}
