package app.feed;

import android.content.Context;

import java.io.File;

/** The app's file storage (binding 8700): versioned directories and the stashes kept in them. */
public final class StorageProvider {
    public final Context context;
    private final StashFactory stashFactory = new StashFactory();

    public StorageProvider(Context context) {
        this.context = context;
    }

    public StashFactory getStashFactory() {
        return stashFactory;
    }

    public StorageProvider getStorageDir() {
        return this;
    }

    /**
     * The directory name/version, in the cache or files area. With create it is made, and the
     * directories of other versions of the same name are removed.
     */
    public File getDirectory(boolean inCache, String name, String version, boolean create) {
        File base = new File(inCache ? context.getCacheDir() : context.getFilesDir(), name);
        File dir = new File(base, version);
        File[] versions = base.listFiles();
        if (create && versions != null) {
            for (File other : versions) {
                if (!other.getName().equals(version)) {
                    deleteTree(other);
                }
            }
        }
        if (create) {
            dir.mkdirs();
        }
        return dir;
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
