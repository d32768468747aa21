/*
 * Adapts an ImageListener to ImageLoadCallback by passing each load and failure on unchanged; wrap
 * maps a null listener to null rather than to a wrapper that would fail on its first call.
 */
package app.feed;

/** An image listener as an image load callback. */
public class ListenerWrapper implements ImageLoadCallback {
    public final ImageListener listener;

    public ListenerWrapper(ImageListener listener) {
        this.listener = listener;
    }

    public static ListenerWrapper wrap(ImageListener listener) {
        return listener != null ? new ListenerWrapper(listener) : null;
    }

    @Override
    public void onImageLoaded(String uri) {
        listener.onImageLoaded(uri);
    }

    @Override
    public void onImageFailed(String uri, Throwable error) {
        listener.onImageFailed(uri, error);
    }
}
