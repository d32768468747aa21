package app.feed;

/** Scale type of an image (actual, placeholder, failure, retry, overlay). */
public interface ImageScaleType {
}
