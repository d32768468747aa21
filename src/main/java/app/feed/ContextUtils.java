package app.feed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * What the device can do, for the features that scale down on older hardware: its year class (the
 * year a phone with this much memory came out; -1 while unknown) and its screen width.
 */
public final class ContextUtils {
    private static final long MB = 1024L * 1024L;
    /** Memory ceilings (MB) of the year classes 2010..2015; more memory is 2016. */
    private static final long[] MEMORY_CEILINGS_MB = {768, 1024, 1536, 2048, 3072, 4096};

    private static volatile int yearClass;

    private ContextUtils() {
    }

    /** The device's year class, worked out once from its total memory. */
    public static int getSdkVersion(Context context) {
        if (yearClass == 0) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
            if (activityManager != null) {
                activityManager.getMemoryInfo(memory);
            }
            yearClass = yearClassOf(memory.totalMem / MB);
        }
        return yearClass;
    }

    static int yearClassOf(long totalMemoryMb) {
        if (totalMemoryMb <= 0) {
            return -1;
        }
        for (int i = 0; i < MEMORY_CEILINGS_MB.length; i++) {
            if (totalMemoryMb <= MEMORY_CEILINGS_MB[i]) {
                return 2010 + i;
            }
        }
        return 2010 + MEMORY_CEILINGS_MB.length;
    }

    public static int getVersionCode(Context context) { return getSdkVersion(context); }
    public static int getDeviceState(Context context) { return getSdkVersion(context); }
    public static int fromContext(Context context) { return getSdkVersion(context); }

    /** The screen's width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
