package app.feed;

/** A page of the photo gallery that shows one photo. */
public interface PhotoView {
    /** The photo's image is showing (the gallery's buttons wait for it). */
    boolean isImageLoaded();
}
