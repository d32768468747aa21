/*
 * Runnable that asks the setup delegate's delegate to handle an AR frame, with null as the frame,
 * but only while that delegate exists and previewRunning is true.
 */
package app.feed;

public final class ARCorePreviewRefresher implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.camerasdk.optic.arcore.ARCorePreviewSetupDelegate$1";
    public final ARCorePreviewSetupDelegate controller;

    public ARCorePreviewRefresher(ARCorePreviewSetupDelegate controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (controller.delegate != null) {
            if (controller.previewRunning) {
                controller.delegate.onArFrameAvailable(null);
            }
        }
    }
}
