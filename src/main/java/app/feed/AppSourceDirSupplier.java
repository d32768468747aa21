/*
 * Reports the full path of the app's base APK, read from the owner's cached ApplicationInfo. If
 * that info is absent, it returns a NULL error.
 */
package app.feed;

import android.content.pm.ApplicationInfo;

public final class AppSourceDirSupplier implements SignatureProvider {
    public final AppInfo owner;

    public AppSourceDirSupplier(AppInfo appInfo) {
        this.owner = appInfo;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        ApplicationInfo info = this.owner.applicationInfo;
        if (info != null) {
            return this.owner.fromString(info.sourceDir);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
