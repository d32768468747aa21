/*
 * Two static checks, each true only when both the running OS level and the app's declared
 * targetSdkVersion reach a given API level.
 */
package app.feed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

public final class NotificationPermissions {
    
    /**
     * Returns true only on API 24 (N) or later with targetSdkVersion of at least 24. An app
     * targeting 23 gets false even on an API 30 device.
     */
    public static boolean targetsSdk24(Context context) {
        boolean meetsTarget;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ApplicationInfo info = context.getApplicationInfo();
            int targetSdk = info.targetSdkVersion;
            meetsTarget = true;
            if (targetSdk >= 24) {
                return true;
            }
        }
        meetsTarget = false;
        return meetsTarget;
    }

    /**
     * Applies the same test for level 26 (O): the device level and the target must both be at
     * least 26.
     */
    public static boolean targetsSdk26(Context context) {
        boolean targetsO;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ApplicationInfo info = context.getApplicationInfo();
            int targetSdk = info.targetSdkVersion;
            targetsO = true;
            if (targetSdk >= 26) {
                return true;
            }
        }
        targetsO = false;
        return targetsO;
    }
}
