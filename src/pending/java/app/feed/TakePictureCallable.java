/*
 * Runs one still capture on the camera. It sets the JPEG rotation, turns off focus handling, tells
 * the listener that capture has started, and then triggers the picture.
 */
package app.feed;

import java.util.concurrent.Callable;

public final class TakePictureCallable implements Callable {
    public final CameraDevice device;
    public final PhotoCaptureRequest request;

    public TakePictureCallable(CameraDevice device, PhotoCaptureRequest request) {
        this.device = device;
        this.request = request;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The rotation comes from the device's current orientation, read when the capture runs and
        // not when the request was made.
        int computeRotation = CameraDevice.computeRotation(this.device, this.device.deviceOrientation);
        ParametersHolder parametersHolder = this.device.parametersHolder;
        // The rotation is set and applied under the holder's monitor, so a concurrent parameter
        // change can't slip between the two steps.
        synchronized (parametersHolder) {
            parametersHolder.parameters.setRotation(computeRotation);
            ParametersHolder.applyParameters(parametersHolder);
        }
        // Focus stays disabled through the capture; it is turned back on elsewhere.
        CameraDevice.setFocusEnabled(this.device, false);
        this.request.listener.onCaptureStarted();
        // Only the fourth argument, the JPEG callback, is given, so no shutter, raw or postview
        // callbacks fire. device.camera must be non-null here, as it is dereferenced without a
        // check.
        this.device.camera.takePicture(null, null, null, new PictureTakenCallback(this));
        return null;
    }
}
