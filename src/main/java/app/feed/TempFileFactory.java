package app.feed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/** Makes uniquely named temporary files in the app's cache or files directory. */
public final class TempFileFactory {
    public static final int CACHE_DIRECTORY = 0;
    public static final int FILES_DIRECTORY = 1;

    private final Context context;

    public TempFileFactory(Context context) {
        this.context = context;
    }

    public static TempFileFactory get(InjectorContext injector) {
        return new TempFileFactory(AppContextProvider.getAppContext(injector));
    }

    public static TempFileFactory fromContext(InjectorContext injector) { return get(injector); }

    /** The new empty file, or null when it can't be made. */
    public File createTempFile(String prefix, String suffix, int location) {
        File dir = location == FILES_DIRECTORY ? context.getFilesDir() : context.getCacheDir();
        try {
            dir.mkdirs();
            return File.createTempFile(prefix, suffix, dir);
        } catch (IOException e) {
            Logger2.error("TempFileFactory", "Can't create temp file", e);
            return null;
        }
    }
}
