/*
 * Turns a window of media-store cursor positions into grid rows for a camera-roll list. loadItems
 * walks the positions row by row and reads each one into a MediaItem with readItem. Each item is
 * also recorded in the query service's map under its media-store id. setVisibleRange only stores
 * the two bounds it is given.
 */
package app.feed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;
import com.google.common.collect.ImmutableList;

import java.io.File;

/**
 * Reads a cursor section's rows from a media-store cursor: each row (MediaBucket) holds the
 * MediaItems of spanCount cursor positions. Remembers the rows last in view.
 */
public class CursorItemLoader {
    public final ErrorReporter2 errorReporter;
    public final FolderQueryService queryService;
    public final boolean animated;
    public final CameraRollDimens dimens;
    public final int columnCount;
    public final CameraRollListener listener;
    public final ImmutableList selectedItems;
    public Object firstVisible;
    public Object lastVisible;

    public CursorItemLoader(ErrorReporter2 errorReporter, FolderQueryService queryService, boolean animated, CameraRollDimens dimens,
            int columnCount, CameraRollListener listener, ImmutableList selectedItems) {
        this.errorReporter = errorReporter;
        this.queryService = queryService;
        this.animated = animated;
        this.dimens = dimens;
        this.columnCount = columnCount;
        this.listener = listener;
        this.selectedItems = selectedItems;
    }

    /** Up to limit rows starting at cursor position offset; empty when the cursor is closed or past its end. */
    public ImmutableList loadItems(BoundCursor boundCursor, int offset, int limit, int spanCount) {
        ImmutableList.Builder rows = ImmutableList.builder();
        Cursor cursor = (Cursor) boundCursor.getCursor();
        // A null or closed cursor gives an empty list instead of being read.
        if (cursor == null || cursor.isClosed()) {
            return rows.build();
        }
        // While this loop moves the cursor, any other code that synchronizes on the same cursor
        // cannot move its position.
        synchronized (cursor) {
            for (int row = 0; row < limit; row++) {
                ImmutableList.Builder items = ImmutableList.builder();
                int count = 0;
                for (int column = 0; column < spanCount; column++) {
                    // The position is offset + row × spanCount + column. For example, offset 10,
                    // spanCount 3, row 2 and column 1 give 17. Past the cursor's end,
                    // moveToPosition fails and the row ends early, so the last row can be short.
                    if (!cursor.moveToPosition(offset + row * spanCount + column)) {
                        break;
                    }
                    MediaItem item = readItem(cursor);
                    if (queryService != null) {
                        // An item with an id already in the map replaces the earlier entry.
                        queryService.itemsById.put(item.localMediaData.mMediaStoreId, item);
                    }
                    items.add(item);
                    count++;
                }
                // A row with no items means the cursor has run out, so loading stops. No empty row
                // is ever added, and there are at most limit rows.
                if (count == 0) {
                    break;
                }
                rows.add(new MediaBucket(items.build()));
            }
        }
        return rows.build();
    }

    public void setVisibleRange(Object first, Object last) {
        this.firstVisible = first;
        this.lastVisible = last;
    }

    /** The photo or video at the cursor's position. */
    public static MediaItem readItem(Cursor cursor) {
        MediaData data = new MediaData();
        // The _ID column is required, since getColumnIndexOrThrow throws when it is absent. The
        // other columns are optional.
        data.mId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
        int path = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
        // The URI is set only when the DATA column exists and holds a path; otherwise it stays
        // unset.
        if (path >= 0 && cursor.getString(path) != null) {
            data.mUri = Uri.fromFile(new File(cursor.getString(path)));
        }
        int mime = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
        String mimeType = mime >= 0 ? cursor.getString(mime) : null;
        // A GIF MIME type reuses the shared MimeType.GIF constant; any other string is wrapped in
        // a new MimeType.
        data.mMimeType = mimeType == null ? null : MimeType.GIF.value.equals(mimeType) ? MimeType.GIF : new MimeType(mimeType);
        int type = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);
        // Any media type other than video, or a missing column, makes the item a photo.
        data.mType = type >= 0 && cursor.getInt(type) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? MediaKind.Video : MediaKind.Photo;
        int width = cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH);
        int height = cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT);
        // A missing width or height column leaves that dimension at 0.
        data.mWidth = width >= 0 ? cursor.getInt(width) : 0;
        data.mHeight = height >= 0 ? cursor.getInt(height) : 0;
        LocalMediaData local = new LocalMediaData(data);
        // The id text is parsed as a long, so an _ID that is not numeric throws
        // NumberFormatException.
        local.mMediaStoreId = Long.parseLong(data.mId);
        return new MediaItem(local);
    }
}
