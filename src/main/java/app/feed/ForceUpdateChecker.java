package app.feed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import internal.ConfigStoreBuilder;

/**
 * Compares this build with the lowest version the server still supports (min_version_code in the
 * "app_config" store). No stored minimum means no update is required.
 */
public final class ForceUpdateChecker implements ForceUpdateGate {
    public final Context context;

    public ForceUpdateChecker(Context context) {
        this.context = context;
    }

    public boolean isUpdateRequired() {
        String minVersion = new ConfigStoreBuilder(context).build().getStore("app_config")
                .getString("min_version_code", null);
        if (minVersion == null) {
            return false;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode < Long.parseLong(minVersion.trim());
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            return false;
        }
    }

    @Override
    public boolean isForceUpdate() {
        return isUpdateRequired();
    }
}
