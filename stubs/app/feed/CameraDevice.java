// Stand-in for the camera core's device (the phone's camera, which this build has none of): what a
// camera session opened, whether it shows a preview, and taking a photo with it.
package app.feed;

public interface CameraDevice {
    boolean isPreviewing();

    /** Takes a photo with the given parameters; the request hears the photo or the error. */
    void takePhoto(CaptureParamsWrapper params, PhotoCaptureRequest request);
}
