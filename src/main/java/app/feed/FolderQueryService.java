package app.feed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/** Reads the device's photos from the media store, newest first. */
public final class FolderQueryService {
    public static final int RECENT_PHOTO_COUNT = 30;
    /** The context query reads the media store through (the application's, when bound: 24998). */
    public final Context context;

    public FolderQueryService() {
        this(null);
    }

    public FolderQueryService(Context context) {
        this.context = context;
    }

    /** The media read from the media store so far, by media-store id (kept until the session closes). */
    public final java.util.Map<Long, com.facebook.ipc.media.MediaItem> itemsById = new java.util.concurrent.ConcurrentHashMap<>();

    /** A reading session: closing it forgets the media read in it, so they are read again. */
    public final class Session {
        public void close() {
            itemsById.clear();
        }
    }

    public Session currentSession() {
        return new Session();
    }

    public List<Uri> queryRecentPhotos(Context context) {
        List<Uri> photos = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media._ID}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext() && photos.size() < RECENT_PHOTO_COUNT) {
                photos.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
            }
        }
        return photos;
    }

    /** The media-store columns the camera roll reads of each photo or video. */
    public static final String[] PROJECTION = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.MIME_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.BUCKET_ID,
        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
        MediaStore.MediaColumns.DATE_ADDED};

    /** The selection limited to its newest limit rows (by id); a limit of 0 or less leaves it whole. */
    public static String buildSelection(String selection, int limit) {
        if (limit <= 0) {
            return selection;
        }
        return MediaStore.MediaColumns._ID + " IN (SELECT " + MediaStore.MediaColumns._ID + " FROM files WHERE " + selection
                + " ORDER BY " + MediaStore.MediaColumns._ID + " DESC LIMIT " + limit + ")";
    }

    /**
     * The photos and videos the filter lets through, in the bucket (when one is given) and the
     * extra selection, newest first by orderColumn (date added when null), at most limit of them
     * (0: all); the caller closes it.
     */
    public Cursor query(MediaFilter filter, String bucketId, String selection, String orderColumn, int limit) {
        String where = MediaFilterSelections.forFilter(filter);
        String[] args = null;
        if (bucketId != null && !bucketId.isEmpty()) {
            where += " AND " + MediaStore.MediaColumns.BUCKET_ID + " = ?";
            args = new String[] {bucketId};
        }
        if (selection != null) {
            where += " AND (" + selection + ")";
        }
        return this.context.getContentResolver().query(MediaStore.Files.getContentUri("external"), PROJECTION,
                buildSelection(where, limit), args,
                (orderColumn != null ? orderColumn : MediaStore.MediaColumns.DATE_ADDED) + " DESC");
    }

    /** The photos the filter lets through, newest first, with their id, file, type and size; the caller closes it. */
    public Cursor query(MediaFilter filter) {
        return this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                    MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT},
                filter == MediaFilter.PHOTO_ONLY_EXCLUDING_GIFS ? MediaStore.MediaColumns.MIME_TYPE + " != ?" : null,
                filter == MediaFilter.PHOTO_ONLY_EXCLUDING_GIFS ? new String[] {"image/gif"} : null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
    }
}
