package app.feed;

/** Told when a controller's image has loaded or failed. */
public interface ControllerListener {
    void onFinalImageSet(String id, Object image);

    void onFailure(String id, Throwable error);

    /** The image's load is about to start. */
    default void onSubmit(String id, Object callerContext) {
    }
}
