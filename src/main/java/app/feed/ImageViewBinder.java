package app.feed;

/** Told of each image request a controller sends (the request listener). */
public interface ImageViewBinder {
    void onRequestStart(DraweeImageRequest request);
}
