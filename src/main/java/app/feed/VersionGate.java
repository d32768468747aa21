package app.feed;

import android.os.Build;

/** Whether the device runs at least a given Android API level. */
public final class VersionGate {
    private VersionGate() {
    }

    public static boolean isAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
