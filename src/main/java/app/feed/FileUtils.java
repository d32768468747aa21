/*
 * Reads a whole file into a byte array sized from its length. Any failure, checked IOExceptions
 * included, is rethrown unchanged through sneakyThrow.
 */
package app.feed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileUtils {
    public static byte[] readFileToBytes(File file) {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long fileLength = raf.length();
            // Array lengths are ints, so files past Integer.MAX_VALUE bytes are refused before the
            // cast would truncate the length.
            if (fileLength > Integer.MAX_VALUE) {
                Log.e("FileUtils", "Cannot read more than 2GB into an array");
                throw new IOException("Cannot read more than 2GB into an array");
            }
            byte[] bytes = new byte[(int) fileLength];
            raf.readFully(bytes);
            return bytes;
        } catch (Throwable e) {
            // sneakyThrow never returns normally; the throw keyword just ends this path.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
