package X;

import android.content.Context;

import app.feed.InjectorContext;

import java.io.File;
import java.io.IOException;

/** Makes temporary files in the app's cache folder (location 0, the default) or its files folder (1). */
public final class TempFileManager {
    private final Context context;

    public TempFileManager(Context context) {
        this.context = context;
    }

    public static TempFileManager get(InjectorContext injector) {
        return new TempFileManager(injector.getContext().getApplicationContext());
    }

    /** A new empty file named prefix...suffix; null when the folder can't be had. */
    public File createTempFile(String prefix, String suffix, Integer location) throws IOException {
        File folder = new File(location != null && location == 1 ? context.getFilesDir() : context.getCacheDir(), "temp");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        return File.createTempFile(prefix, suffix, folder);
    }
}
