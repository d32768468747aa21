package app.feed;

/** Hears an image load finish or fail. */
public interface ImageListener {
    void onImageLoaded(String uri);

    void onImageFailed(String uri, Throwable error);

    /** The final image is set (animatable is the image's animation, null for a still image). */
    default void onFinalImageSet(String uri, Object image, android.graphics.drawable.Animatable animatable) {
        onImageLoaded(uri);
    }
}
