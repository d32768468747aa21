package app.feed;

/** Told when a controller's image has loaded or failed. */
public interface _2KV {
    void onFinalImageSet(String id, Object image);

    void onFailure(String id, Throwable error);
}
