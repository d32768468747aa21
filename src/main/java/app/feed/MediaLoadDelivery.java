package app.feed;

import android.database.Cursor;

/** Hands a media query's cursor to its listener on the dispatch thread. */
public final class MediaLoadDelivery implements Runnable {
    public final MediaLoader loader;
    public final MediaStoreLoadListener listener;
    public final Cursor cursor;

    public MediaLoadDelivery(MediaLoader loader, MediaStoreLoadListener listener, Cursor cursor) {
        this.loader = loader;
        this.listener = listener;
        this.cursor = cursor;
    }

    @Override
    public void run() {
        listener.onMediaLoaded(cursor, null);
    }
}
