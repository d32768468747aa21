package X;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** File helpers. */
public final class FileUtil {
    private FileUtil() {}

    /** Writes the stream into file (replacing it) and closes the stream. */
    public static void copy(InputStream in, File file) throws IOException {
        try (InputStream input = in) {
            Files.copy(input, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
