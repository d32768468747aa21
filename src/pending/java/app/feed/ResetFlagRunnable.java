/*
 * Runnable that clears the controller's refreshPending flag and then calls refresh.
 */
package app.feed;

public final class ResetFlagRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.cameracontroller.CameraController$3";
    public final CameraController controller;

    public ResetFlagRunnable(CameraController cameraController) {
        this.controller = cameraController;
    }

    @Override
    public final void run() {
        CameraController cameraController = this.controller;
        // The flag is cleared before refresh runs, so any check of it made during refresh sees
        // false.
        cameraController.refreshPending = false;
        cameraController.refresh();
    }
}
