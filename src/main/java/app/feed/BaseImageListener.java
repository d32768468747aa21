package app.feed;

/** An image listener that ignores the events a subclass does not handle. */
public class BaseImageListener implements ImageListener {
    @Override
    public void onImageLoaded(String uri) {
    }

    @Override
    public void onImageFailed(String uri, Throwable error) {
    }
}
