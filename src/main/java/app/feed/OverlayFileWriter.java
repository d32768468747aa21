package app.feed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes a rendered overlay into a PNG file of the app's cache. */
public final class OverlayFileWriter {
    private OverlayFileWriter() {}

    public static File write(CloseableReference<Bitmap> result, TempFileFactory files) throws IOException {
        Bitmap bitmap = result == null ? null : result.get();
        if (bitmap == null) {
            throw new IOException("No rendered overlay to write");
        }
        File file = files.createTempFile("overlay", ".png", TempFileFactory.CACHE_DIRECTORY);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
