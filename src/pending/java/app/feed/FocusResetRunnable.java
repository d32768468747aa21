/*
 * Restores default focus after a tap-to-focus cycle, using the device and parameters captured by
 * the originating AutoFocusCallback. It does nothing unless the preview is active.
 */
package app.feed;

public final class FocusResetRunnable implements Runnable {
    public final AutoFocusCallback callback;

    public FocusResetRunnable(AutoFocusCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.callback.device.isPreviewActive()) {
            if (this.callback.device.focusChangeListener != null) {
                // Cancelled is reported before reset, so listeners see the tap-focus end before
                // the return to default focus.
                this.callback.device.focusChangeListener.onFocusChanged(ComponentTypes.FOCUS_CANCELLED, null);
                this.callback.device.focusChangeListener.onFocusChanged(ComponentTypes.FOCUS_RESET, null);
            }
            CameraDevice.clearFocusState(this.callback.device);
            this.callback.device.focusing = false;
            // Passing null clears the tap-specific focus and metering areas so the camera falls
            // back to its own areas.
            this.callback.parametersHolder.setFocusAreas(null);
            this.callback.parametersHolder.setMeteringAreas(null);
            String savedFocusMode = this.callback.device.savedFocusMode;
            // The saved mode is restored only when one was saved; otherwise the current focus mode
            // stays as it is.
            if (savedFocusMode != null) {
                this.callback.parametersHolder.setFocusMode(savedFocusMode);
            }
            // Re-enabling focus comes last, after the areas and mode are back to their defaults.
            CameraDevice.setFocusEnabled(this.callback.device, true);
        }
    }
}
