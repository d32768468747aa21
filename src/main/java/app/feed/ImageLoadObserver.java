package app.feed;

/** Told of each state of an image's load (Constants.STATE_SUCCEEDED = 3 once it is shown). */
public interface ImageLoadObserver {
    void onImageLoadState(String imageId, int state, boolean fromBitmap);
}
