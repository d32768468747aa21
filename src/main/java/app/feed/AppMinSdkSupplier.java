/*
 * Reports the minimum SDK level that the app declares, or a NULL error when the owner has no
 * cached ApplicationInfo.
 */
package app.feed;

import android.content.pm.ApplicationInfo;
import android.os.Build;

public final class AppMinSdkSupplier implements SignatureProvider {
    public final AppInfo owner;

    public AppMinSdkSupplier(AppInfo appInfo) {
        this.owner = appInfo;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        // ApplicationInfo.minSdkVersion exists only from API 24, so older releases return
        // NOT_SUPPORTED before the field is read.
        if (Build.VERSION.SDK_INT < 24) {
            return this.owner.fromError(ResultCode.NOT_SUPPORTED);
        }
        ApplicationInfo info = this.owner.applicationInfo;
        if (info != null) {
            return this.owner.fromInt(info.minSdkVersion);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
