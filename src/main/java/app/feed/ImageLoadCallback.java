package app.feed;

/** Told when an image component's image loaded or failed. */
public interface ImageLoadCallback extends ImageListener {
}
