/*
 * Adapts a synchronous callback to the future-based capture starter. startMultipleCapture runs the
 * subclass's onCaptureConfigured on the calling thread, then returns a future that is already
 * complete with a null result.
 */
package app.feed;

import com.facebook.youth.camera.configuration.multiplecapture.MultipleCaptureConfiguration;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class MultipleCaptureHandler implements MultipleCaptureStarter {
    public abstract void onCaptureConfigured(CaptureSession captureSession, MultipleCaptureConfiguration multipleCaptureConfiguration);

    @Override
    public final ListenableFuture startMultipleCapture(CaptureSession captureSession, MultipleCaptureConfiguration multipleCaptureConfiguration) {
        onCaptureConfigured(captureSession, multipleCaptureConfiguration);
        return FutureCallbacks.immediateFuture(null);
    }
}
