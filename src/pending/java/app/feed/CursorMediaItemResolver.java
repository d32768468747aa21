/*
 * Returns the media item at startPosition plus offset. It takes the item from the prebuilt list
 * when that list covers the position; otherwise it reads the item's id from the cursor and builds
 * the item with the factory. Photos whose path resolves to the excluded kind come back as null, as
 * do positions the cursor cannot supply.
 */
package app.feed;

import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.StaleDataException;

import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableList;

public final class CursorMediaItemResolver {
    public static MediaItem getMediaItem(int mediaIdColumnIndex, MediaItemFactory mediaItemFactory, Cursor cursor, int startPosition, int mediaId, boolean loadThumbnail, int offset, ImmutableList items) {
        int cursorPosition = startPosition + offset;
        MediaItem mediaItem;
        if (items != null && cursorPosition < items.size()) {
            mediaItem = (MediaItem) items.get(cursorPosition);
        } else {
            // -1 means nothing was read, and -2 marks a cursor that was closed or stale; either
            // negative value yields a null item.
            long mediaIdReaded = -1L;
            if ((cursor != null) && (cursorPosition >= 0)) {
                try {
                    if (cursorPosition < cursor.getCount()) {
                        cursor.moveToPosition(cursorPosition);
                        if (mediaIdColumnIndex < cursor.getColumnCount()) {
                            mediaIdReaded = cursor.getLong(mediaIdColumnIndex);
                        }
                    }
                } catch (CursorIndexOutOfBoundsException e) {
                } catch (IllegalStateException | StaleDataException e) {
                    mediaIdReaded = -2L;
                }
            }
            // mediaId is passed only for the item at the start position; for example,
            // startPosition 4 with offset 2 reads cursor row 6 and passes 0.
            int itemMediaId = offset == 0 ? mediaId : 0;
            if (mediaIdReaded >= 0) {
                mediaItem = mediaItemFactory.create(mediaIdReaded, cursor, cursorPosition, itemMediaId, loadThumbnail);
            } else {
                mediaItem = null;
            }
        }
        if (mediaItem != null) {
            boolean isExcludedPhoto = false;
            if (mediaItem.getMediaData().mType == MediaKind.Photo
                    && MediaKindResolver.resolve(mediaItem.getUri().getPath()) == MediaKind.EXCLUDED) {
                isExcludedPhoto = true;
            }
            if (isExcludedPhoto) {
                return null;
            }
        }
        return mediaItem;
    }
}
