// Stand-in for the camera core's photo request: one photo to take (from the device, or from the
// preview), with the subscription that hears how it went. This build has no camera device and no
// preview frames to read, so a request ends by telling its subscription the capture failed.
package app.feed;

import android.os.Handler;

public final class PhotoCaptureRequest {
    public final CaptureSubscription subscription;
    public final EffectsCapture effects;
    public final Size size;
    public final boolean frontFacing;
    public final int rotation;
    public final Handler cameraHandler;
    public final Handler mainHandler;
    public final EffectsConfig effectsConfig;
    public final Object captureLogger;
    public final Object outputStore;
    public final Object captureConfig;

    public PhotoCaptureRequest(CaptureSubscription subscription, EffectsCapture effects, Size size, boolean frontFacing, int rotation,
            Handler cameraHandler, Handler mainHandler, EffectsConfig effectsConfig, Object captureLogger, Object outputStore,
            Object captureConfig) {
        this.subscription = subscription;
        this.effects = effects;
        this.size = size;
        this.frontFacing = frontFacing;
        this.rotation = rotation;
        this.cameraHandler = cameraHandler;
        this.mainHandler = mainHandler;
        this.effectsConfig = effectsConfig;
        this.captureLogger = captureLogger;
        this.outputStore = outputStore;
        this.captureConfig = captureConfig;
    }

    /** The photo could not be taken: the subscription hears it on the main thread. */
    public void onError(Throwable error) {
        if (mainHandler != null) {
            mainHandler.post(subscription::onCaptureFailed);
        } else {
            subscription.onCaptureFailed();
        }
    }

    /** Takes the photo from the preview's current frame; with no preview frames here, that fails. */
    public static void captureFromPreview(PhotoCaptureRequest request, boolean mirror) {
        request.onError(new CameraException("No preview frame to capture."));
    }
}
