package app.feed;

import android.database.Cursor;
import android.provider.MediaStore;

import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Date;

/**
 * The camera roll's media (binding 25357): the cursor it reads, one model per cursor position
 * with its media item once read, and the index of each media id. Readers hold lock.
 */
public class MediaDataStore {
    public final Object lock = new Object();
    public final ScopedProvider2 serviceScope;
    public ArrayList<MediaModel2> items;
    public ImmutableMap mediaIdToIndex;
    public BoundCursor cursor;
    /** The cursor position read last; -1 while no cursor is bound. */
    public int cursorPosition = -1;

    public MediaDataStore(InjectorContext injector) {
        this.serviceScope = new ScopedProvider2(2, injector);
    }

    public void bindCursor(BoundCursor cursor) {
        synchronized (lock) {
            this.cursor = cursor;
            this.cursorPosition = cursor != null && cursor.isOpen() ? 0 : -1;
        }
    }

    public void attachCursor(BoundCursor cursor) {
        bindCursor(cursor);
    }

    /** Forgets the cursor and every model. */
    public void reset() {
        synchronized (lock) {
            items = null;
            mediaIdToIndex = null;
            cursor = null;
            cursorPosition = -1;
        }
    }

    /** The media item at index, read from the cursor the first time; null past the cursor's end or with no cursor. */
    public MediaItem getItem(int index) {
        synchronized (lock) {
            MediaModel2 model = items != null && index >= 0 && index < items.size() ? items.get(index) : null;
            if (model != null && model.mediaItem != null) {
                return model.mediaItem;
            }
            Cursor rows = cursor == null ? null : (Cursor) cursor.getCursor();
            if (rows == null) {
                return null;
            }
            MediaItem item;
            // The cursor is shared with the load tasks (CursorItemLoader), which read it under its own lock.
            synchronized (rows) {
                if (moveTo(rows, index) == null) {
                    return null;
                }
                item = CursorItemLoader.readItem(rows);
            }
            if (model != null) {
                model.mediaItem = item;
            }
            return item;
        }
    }

    /** When the media at index was added; null when the cursor has no such row. */
    public Date getDateAt(int index) {
        synchronized (lock) {
            Cursor rows = cursor == null ? null : (Cursor) cursor.getCursor();
            if (rows == null) {
                return null;
            }
            synchronized (rows) {
                if (moveTo(rows, index) == null) {
                    return null;
                }
                int column = rows.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED);
                return column < 0 || rows.isNull(column) ? null : new Date(rows.getLong(column) * 1000);
            }
        }
    }

    private Cursor moveTo(Cursor rows, int index) {
        if (rows.isClosed() || !rows.moveToPosition(index)) {
            return null;
        }
        cursorPosition = index;
        return rows;
    }

    /** Drops the media read for the media id, so it is read again. */
    public static void invalidateMedia(MediaDataStore store, String mediaId) {
        synchronized (store.lock) {
            Object index = store.mediaIdToIndex == null ? null : store.mediaIdToIndex.get(mediaId);
            if (index instanceof Integer && store.items != null && (Integer) index < store.items.size()) {
                store.items.get((Integer) index).mediaItem = null;
            }
        }
    }
}
