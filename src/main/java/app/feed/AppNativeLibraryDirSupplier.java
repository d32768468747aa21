/*
 * Reports the directory that holds the app's extracted native libraries, read from the owner's
 * cached ApplicationInfo. If that info is absent, it returns a NULL error.
 */
package app.feed;

import android.content.pm.ApplicationInfo;

public final class AppNativeLibraryDirSupplier implements SignatureProvider {
    public final AppInfo owner;

    public AppNativeLibraryDirSupplier(AppInfo appInfo) {
        this.owner = appInfo;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        ApplicationInfo info = this.owner.applicationInfo;
        if (info != null) {
            return this.owner.fromString(info.nativeLibraryDir);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
