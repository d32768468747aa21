package app.feed;

import android.os.Build;

/** Whether the device runs at least an Android API level. */
public final class SdkVersionCheck {
    private SdkVersionCheck() {}

    public static boolean isAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
