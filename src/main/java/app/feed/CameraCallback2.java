package app.feed;

/**
 * Hears how a camera operation (opening, closing, a switch to the other camera) ended. Callers report through
 * onSuccess, onCancel and onError; a callback that names the last two onInterrupted and onCameraError hears them there.
 */
public interface CameraCallback2 {
    void onSuccess();

    default void onCancel() {
        onInterrupted();
    }

    default void onError(Throwable throwable) {
        onCameraError(throwable);
    }

    default void onInterrupted() {}

    default void onCameraError(Throwable reason) {}
}
