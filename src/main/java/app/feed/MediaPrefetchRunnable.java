package app.feed;

/** Reads ahead the media a scrubber drag is heading to: count items past the store's position, in the drag's direction. */
public final class MediaPrefetchRunnable implements Runnable {
    public final MediaDataStore store;
    public final boolean forward;
    public final PreviewController request;
    public final int count;

    public MediaPrefetchRunnable(MediaDataStore store, boolean forward, PreviewController request, int count) {
        this.store = store;
        this.forward = forward;
        this.request = request;
        this.count = count;
    }

    @Override
    public void run() {
        int start = store.cursorPosition;
        if (start < 0) {
            return;
        }
        for (int i = 1; i <= count && request.scrubberEnabled; i++) {
            if (store.getItem(forward ? start + i : start - i) == null) {
                return;
            }
        }
    }
}
