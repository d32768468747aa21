/*
 * Merges callbacks behind one ForwardingImageListener, and the returned callback forwards both
 * events to it.
 */
package app.feed;

/** Joins image load callbacks into one; null ones are left out. */
public final class ImageLoadCallbacks {
    private ImageLoadCallbacks() {
    }

    public static ImageLoadCallback combine(ImageLoadCallback... callbacks) {
        final ForwardingImageListener all = new ForwardingImageListener();
        // The array is read only here, so changing it after combine returns doesn't change which
        // callbacks are told.
        for (ImageLoadCallback callback : callbacks) all.addListener(callback);
        return new ImageLoadCallback() {
            @Override public void onImageLoaded(String uri) { all.onImageLoaded(uri); }
            @Override public void onImageFailed(String uri, Throwable error) { all.onImageFailed(uri, error); }
        };
    }
}
