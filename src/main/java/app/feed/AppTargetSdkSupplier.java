/*
 * Reports the target SDK level that the app declares, read from the cached ApplicationInfo, or a
 * NULL error when the owner has none.
 */
package app.feed;

import android.content.pm.ApplicationInfo;

public final class AppTargetSdkSupplier implements SignatureProvider {
    public final AppInfo owner;

    public AppTargetSdkSupplier(AppInfo appInfo) {
        this.owner = appInfo;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        ApplicationInfo info = this.owner.applicationInfo;
        if (info != null) {
            return this.owner.fromInt(info.targetSdkVersion);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
