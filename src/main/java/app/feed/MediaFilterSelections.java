package app.feed;

import android.provider.MediaStore;

/** The media-store selection (over the files table) of the rows a MediaFilter lets through. */
public final class MediaFilterSelections {
    private MediaFilterSelections() {
    }

    public static String forFilter(MediaFilter filter) {
        String image = MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        if (filter == MediaFilter.PHOTO_ONLY_EXCLUDING_GIFS) {
            return image + " AND " + MediaStore.MediaColumns.MIME_TYPE + " != 'image/gif'";
        }
        return "(" + image + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + " = "
                + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
    }
}
