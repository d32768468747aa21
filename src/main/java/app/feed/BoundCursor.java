package app.feed;

import android.database.Cursor;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A media-store cursor as the camera roll shares it between its sections and load tasks: one
 * reader at a time holds it (by tag), it says whether its load finished, and it carries one-shot
 * markers (events) that the first reader to see them consumes.
 */
public class BoundCursor {
    private final Cursor cursor;
    private final boolean loaded;
    private final Set<String> markers = ConcurrentHashMap.newKeySet();
    private String holder;

    public BoundCursor(Cursor cursor, boolean loaded, String... markers) {
        this.cursor = cursor;
        this.loaded = loaded;
        for (String marker : markers) {
            this.markers.add(marker);
        }
    }

    public Object getCursor() {
        return cursor;
    }

    public Object get() {
        return cursor;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isOpen() {
        return cursor != null && !cursor.isClosed();
    }

    public boolean isValid() {
        return isOpen();
    }

    /** Takes the cursor for the reader named tag; false while another holds it or once it is closed. */
    public synchronized boolean tryAcquire(String tag) {
        if (holder != null || !isOpen()) {
            return false;
        }
        holder = tag;
        return true;
    }

    public synchronized void release(String tag) {
        if (tag.equals(holder)) {
            holder = null;
        }
    }

    public void addMarker(String marker) {
        markers.add(marker);
    }

    public boolean hasMarker(String marker) {
        return markers.contains(marker);
    }

    public void clearMarker(String marker) {
        markers.remove(marker);
    }

    public boolean hasPendingEvent(String event) {
        return hasMarker(event);
    }

    public void consumeEvent(String event) {
        clearMarker(event);
    }
}
