package app.feed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes a rendered overlay into a PNG file of the app's cache. Its callers are async functions of
 * the overlay futures, so a failure is unchecked and fails the file's future.
 */
public final class OverlayFileWriter {
    private OverlayFileWriter() {}

    public static File write(CloseableReference<Bitmap> result, TempFileFactory files) {
        Bitmap bitmap = result == null ? null : result.get();
        if (bitmap == null) {
            throw new UncheckedIOException(new IOException("No rendered overlay to write"));
        }
        File file = files.createTempFile("overlay", ".png", TempFileFactory.CACHE_DIRECTORY);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }
}
