package app.feed;

import android.os.Environment;
import android.os.StatFs;

/** Free space of the device's storage areas, read through StatFs. */
public class StorageStats {
    private static StorageStats instance;

    public static synchronized StorageStats getInstance() {
        if (instance == null) {
            instance = new StorageStats();
        }
        return instance;
    }

    /** Free bytes on the area named by scope: {@link Constants#DEFAULT_STORAGE} (0) is internal data, others external. */
    public long getAvailableBytes(Integer scope) {
        java.io.File dir = scope.intValue() == 0 ? Environment.getDataDirectory() : Environment.getExternalStorageDirectory();
        return new StatFs(dir.getPath()).getAvailableBytes();
    }

    public boolean isBelowThreshold(Integer scope, long bytes) {
        return getAvailableBytes(scope) < bytes;
    }
}
