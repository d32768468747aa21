package app.feed;

/** Told how a camera operation (such as a switch to the other camera) ended. */
public interface CameraCallback2 {
    void onSuccess();

    void onInterrupted();

    void onCameraError(Throwable reason);
}
