package app.feed;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A device photo as the tagging gallery loads it: its file, its size (first: width, second: height, read from the
 * file) and orientation (third), and the bounds tags are placed in (bounds; defaultBounds: the whole photo).
 */
public final class TaggedPhotoData {
    public final Uri uri;
    public final int first;
    public final int second;
    public final int third;
    public TagBounds bounds;
    public TagBounds defaultBounds;

    public TaggedPhotoData(String path, int orientation) {
        this.uri = path == null ? null : Uri.fromFile(new File(path));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        try {
            byte[] bytes = path == null ? new byte[0] : Files.readAllBytes(Paths.get(path));
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, size);
        } catch (IOException e) {
            // An unreadable file has no size (0 by 0).
        }
        this.first = Math.max(size.outWidth, 0);
        this.second = Math.max(size.outHeight, 0);
        this.third = orientation;
    }
}
