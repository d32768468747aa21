/*
 * Looks up the installed version code of the package com.google.ar.core once and caches it in a
 * static field, so later calls skip the package manager. The value -1 marks a platform older than
 * N or a failed lookup.
 */
package app.feed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class CameraArCoreVersion {
    public static int cachedVersion = 0;

    public static int getArCoreVersionCode(Context context) {
        // Zero means the lookup has not run yet, so a cached -1 or any nonzero version code
        // returns here.
        if (cachedVersion != 0) {
            return cachedVersion;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            cachedVersion = -1;
            return -1;
        } else {
            PackageManager packageManager = context.getPackageManager();
            try {
                cachedVersion = packageManager.getPackageInfo("com.google.ar.core", 128).versionCode;
            } catch (Throwable th) {
                cachedVersion = -1;
            }
            return cachedVersion;
        }
    }
}
