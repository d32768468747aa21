package app.feed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The device's "year class": the year in which a phone with this much memory was a high-end one,
 * which loggers send so that performance can be read by device class.
 */
public final class DeviceVersionChecker {
    private static final long MB = 1024L * 1024L;

    private DeviceVersionChecker() {}

    public static int getYearClass(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return -1;
        }
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(memory);
        long total = memory.totalMem;
        if (total <= 0) {
            return -1;
        }
        if (total <= 768 * MB) {
            return 2010;
        }
        if (total <= 1024 * MB) {
            return 2012;
        }
        if (total <= 1536 * MB) {
            return 2013;
        }
        if (total <= 2048 * MB) {
            return 2014;
        }
        if (total <= 3072 * MB) {
            return 2015;
        }
        return total <= 4096 * MB ? 2016 : 2017;
    }
}
