package app.feed;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the camera device of the camera SDK (the device layer is outside the app's code):
 * one device that faces back or front, reports the flash modes it supports, keeps the flash mode
 * it was set to, and flips between its two cameras. It opens no real camera.
 */
public final class CameraDevice {
    public ResolutionSelector characteristics;
    private final List<FocusMode> supportedModes;
    private FocusMode flashMode = FocusMode.OFF;
    /** Where the preview was last touched to focus (x, y), or null before any touch. */
    public float[] focusPoint;
    /** The zoom level, 0 for none. */
    public int zoom;
    private boolean recording;

    public CameraDevice(CameraFacing facing, FocusMode... supportedModes) {
        this.characteristics = new ResolutionSelector(facing);
        this.supportedModes = Arrays.asList(supportedModes);
    }

    /** The device of a camera id as Android numbers them: "1" faces front (no flash of its own), others back. */
    public static CameraDevice open(String cameraId) {
        return "1".equals(cameraId)
                ? new CameraDevice(CameraFacing.FRONT)
                : new CameraDevice(CameraFacing.BACK, FocusMode.ON, FocusMode.TORCH);
    }

    public Track3 getCameraInfo() {
        return new Track3(new CameraCapabilitiesApi(supportedModes));
    }

    /** Sets the flash mode; false when the device does not support it. */
    public boolean setFlashMode(FocusMode mode) {
        if (mode != FocusMode.OFF && !supportedModes.contains(mode)) {
            return false;
        }
        flashMode = mode;
        return true;
    }

    public FocusMode getFlashMode() {
        return flashMode;
    }

    /** Switches to the camera facing the other way. */
    public void switchCamera(CameraCallback2 callback) {
        characteristics = new ResolutionSelector(
                characteristics.facing == CameraFacing.FRONT ? CameraFacing.BACK : CameraFacing.FRONT);
        flashMode = FocusMode.OFF;
        callback.onSuccess();
    }

    /** Whether the device shows a preview: this stand-in opens no real camera, so it never does. */
    public boolean isPreviewing() {
        return false;
    }

    /** Takes a photo with the given parameters; with no real camera, the request hears the error. */
    public void takePhoto(CaptureParamsWrapper params, PhotoCaptureRequest request) {
        request.onError(new CameraException("No camera device to take a photo with."));
    }

    /** Focuses on the point (x, y) of the preview. */
    public void focusAt(float x, float y) {
        focusPoint = new float[] {x, y};
    }

    /** Starts recording video; false when it already records. */
    public boolean startRecording() {
        if (recording) {
            return false;
        }
        recording = true;
        return true;
    }

    /** Stops recording video; false when it was not recording. */
    public boolean stopRecording() {
        if (!recording) {
            return false;
        }
        recording = false;
        return true;
    }

    public boolean isRecording() {
        return recording;
    }
}
