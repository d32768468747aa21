package app.feed;

/** Hears how a camera session's operation ended. */
public interface CameraCallback2 {
    void onSuccess();

    void onCancel();

    void onError(Throwable throwable);
}
