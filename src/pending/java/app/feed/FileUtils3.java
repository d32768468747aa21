package app.feed;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

public final class FileUtils3 {
    /**
     * Deletes any existing file, then creates an empty one with its parent directories. Returns
     * null if the delete fails, the file cannot be created, or an IOException occurs.
     */
    public static File ensureFile(File file) {
        try {
            if (file.exists() && !file.delete()) {
                AppLogger.log("SafeBrowsingFileUtil", "Cannot delete previous file %s", file.getCanonicalPath());
                return null;
            }
            if (file.exists()) return file;
            file.getParentFile().mkdirs();
            file.createNewFile();
            if (file.exists()) return file;
            AppLogger.log("SafeBrowsingFileUtil", "File is not created %s", file.getCanonicalPath());
            return null;
        } catch (IOException exception) {
            AppLogger.log("SafeBrowsingFileUtil", "IOException occurred during file creation %s", exception.getCause());
            return null;
        }
    }

    /**
     * Joins the strings with commas into one byte stream in the platform default charset. For
     * example, ["a","b"] becomes "a,b". An empty list returns null rather than an empty stream.
     */
    public static InputStream joinToStream(List list) {
        if (list.isEmpty()) return null;

        StringBuilder stringBuilder = new StringBuilder();
        String separator = "";
        List<String> itemList = list;
        Iterator iterator = itemList.iterator();
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            stringBuilder.append(separator);
            stringBuilder.append(item);
            separator = ",";
        }

        return new ByteArrayInputStream(stringBuilder.toString().getBytes());
    }

    /**
     * Reads only the first line and splits it on commas. String.split drops trailing empty
     * entries, so "a,b," gives ["a","b"]. A missing, unreadable, empty or failing file gives an
     * empty array.
     */
    public static String[] readCommaList(File file) {
        if (file.exists() && file.canRead()) {
            try {
                BufferedReader reader = new BufferedReader(new FileReader(file));
                String line = reader.readLine();
                reader.close();
                if (line != null) return line.split(",");
                return new String[0];
            } catch (IOException exception) {
                return new String[0];
            }
        }
        return new String[0];
    }
}
