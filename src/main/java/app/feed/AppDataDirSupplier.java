/*
 * Reports the path of the app's private data directory from the owner's cached ApplicationInfo. If
 * that info is absent, it returns a NULL error instead.
 */
package app.feed;

import android.content.pm.ApplicationInfo;

public final class AppDataDirSupplier implements SignatureProvider {
    public final AppInfo owner;

    public AppDataDirSupplier(AppInfo appInfo) {
        this.owner = appInfo;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        ApplicationInfo info = this.owner.applicationInfo;
        if (info != null) {
            return this.owner.fromString(info.dataDir);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
