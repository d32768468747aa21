/*
 * Turns each row of a media-store cursor into one gallery page. getCount reports the cursor's
 * rows, or 0 with no cursor. getPhotoContent moves the cursor to a position and builds a photo
 * item from that row's id, file path, mime type and size. getPositionForId scans the rows for an
 * id. Both methods move the one shared cursor and leave it on the last row they visited, so no
 * caller can rely on where it sits.
 */
package app.feed;

import com.facebook.photos.taggablegallery.PhotoGalleryContent;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.media.MediaIdKey;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.photos.base.media.PhotoItem;

import java.io.File;

/** The gallery's pages from a media-store cursor (FolderQueryService.query): one photo a row, in the cursor's order. */
public final class CursorPhotoGalleryContent implements PhotoGalleryContentProvider {
    public final APAProviderShape0S0000000 photoProvider;
    public final Cursor cursor;

    public CursorPhotoGalleryContent(APAProviderShape0S0000000 photoProvider, Cursor cursor) {
        this.photoProvider = photoProvider;
        this.cursor = cursor;
    }

    @Override
    public int getCount() {
        return this.cursor == null ? 0 : this.cursor.getCount();
    }

    @Override
    public PhotoGalleryContent getPhotoContent(int position) {
        // The position must lie within 0..getCount()-1; otherwise moveToPosition leaves the cursor
        // off any row and the column reads below throw.
        this.cursor.moveToPosition(position);
        long id = this.cursor.getLong(this.cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
        MediaData data = new MediaData();
        data.mId = String.valueOf(id);
        // The DATA column holds a file path; Uri.fromFile turns it into a file URI, which is also
        // set as the photo's fileUri below.
        data.mUri = Uri.fromFile(new File(this.cursor.getString(this.cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))));
        data.mMimeType = new MimeType(this.cursor.getString(this.cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)));
        data.mWidth = this.cursor.getInt(this.cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH));
        data.mHeight = this.cursor.getInt(this.cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT));
        LocalMediaData mediaData = new LocalMediaData(data);
        // The numeric media-store id is kept beside the string mId and also becomes the page's
        // MediaIdKey, so getPositionForId can map that key back to this row.
        mediaData.mMediaStoreId = id;
        PhotoItemBuilder builder = new PhotoItemBuilder();
        builder.mediaItem = mediaData;
        PhotoItem photo = builder.build();
        photo.fileUri = data.mUri;
        return new PhotoGalleryContent(photo, new MediaIdKey(id));
    }

    /** The page of the photo with that key; the first page for no key or one the cursor doesn't hold. */
    @Override
    public Integer getPositionForId(MediaIdKey mediaIdKey) {
        if (mediaIdKey != null && this.cursor != null) {
            int idColumn = this.cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
            // moveToPosition returns false once past the last row, which ends the scan. For
            // example, with ids 40, 41 and 42 and a key of 42, it returns 2.
            for (int position = 0; this.cursor.moveToPosition(position); position++) {
                if (this.cursor.getLong(idColumn) == mediaIdKey.mediaStoreId) {
                    return position;
                }
            }
        }
        // Reached for a null key, a null cursor or an id no row holds.
        return 0;
    }
}
