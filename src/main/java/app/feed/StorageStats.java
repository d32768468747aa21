package app.feed;

import android.os.Environment;
import android.os.StatFs;

/**
 * Free space of the device's storage areas, read through StatFs. A reading is kept for a minute;
 * forceRefresh drops the kept readings so that the next one is taken afresh.
 */
public class StorageStats {
    private static final long MAX_AGE_MS = 60_000L;
    private static StorageStats instance;
    private final java.util.Map<Integer, long[]> readings = new java.util.HashMap<>();

    public static synchronized StorageStats getInstance() {
        if (instance == null) {
            instance = new StorageStats();
        }
        return instance;
    }

    /** Free bytes on the area named by scope: {@link Constants#DEFAULT_STORAGE} (0) is internal data, others external. */
    public synchronized long getAvailableBytes(Integer scope) {
        long now = android.os.SystemClock.elapsedRealtime();
        long[] reading = readings.get(scope);
        if (reading == null || now - reading[1] > MAX_AGE_MS) {
            java.io.File dir = scope.intValue() == 0 ? Environment.getDataDirectory() : Environment.getExternalStorageDirectory();
            reading = new long[] {new StatFs(dir.getPath()).getAvailableBytes(), now};
            readings.put(scope, reading);
        }
        return reading[0];
    }

    public synchronized void forceRefresh() {
        readings.clear();
    }

    public boolean isBelowThreshold(Integer scope, long bytes) {
        return getAvailableBytes(scope) < bytes;
    }
}
