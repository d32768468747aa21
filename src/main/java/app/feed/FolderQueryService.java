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
