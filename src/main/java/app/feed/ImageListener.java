package app.feed;

/** Hears an image load finish or fail. */
public interface ImageListener {
    void onImageLoaded(String uri);

    void onImageFailed(String uri, Throwable error);
}
