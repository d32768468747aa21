/*
 * Reports the device-protected storage directory, which Android provides only from API 24. Older
 * releases get NOT_SUPPORTED, and a missing cached ApplicationInfo gives a NULL error.
 */
package app.feed;

import android.content.pm.ApplicationInfo;
import android.os.Build;

public final class AppDeviceProtectedDataDirSupplier implements SignatureProvider {
    public final AppInfo owner;

    public AppDeviceProtectedDataDirSupplier(AppInfo appInfo) {
        this.owner = appInfo;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        // This check runs first so that the API 24 field is never touched on an older release.
        if (Build.VERSION.SDK_INT < 24) {
            return this.owner.fromError(ResultCode.NOT_SUPPORTED);
        }
        ApplicationInfo info = this.owner.applicationInfo;
        if (info != null) {
            return this.owner.fromString(info.deviceProtectedDataDir);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
