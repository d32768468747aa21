/*
 * Sits in front of the device's frame listener. On the first frame after a preview start it ends
 * the marker and clears awaitingFirstFrame, and it forwards every frame unchanged.
 */
package app.feed;

import com.facebook.cameracore.camerasdk.fboptic.Camera1Device;

public final class PreviewFrameGate implements RawFrameListener {
    public final Camera1Device device;
    public final ErrorReporter5 eventLogger;

    public PreviewFrameGate(Camera1Device device, ErrorReporter5 eventLogger) {
        this.device = device;
        this.eventLogger = eventLogger;
    }

    @Override
    public final void onFrame(RawPreviewFrame frame) {
        // CameraPreviewCallback sets awaitingFirstFrame before startPreview, so the marker ends
        // once per preview start.
        if (this.device.awaitingFirstFrame) {
            this.eventLogger.markerEnd(16);
            this.device.awaitingFirstFrame = false;
        }
        this.device.frameListener.onFrame(frame);
    }
}
