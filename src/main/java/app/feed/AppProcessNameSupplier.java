/*
 * Reports the name of the process the app's components run in by default, read from the cached
 * ApplicationInfo. If that info is missing, it returns a NULL error.
 */
package app.feed;

import android.content.pm.ApplicationInfo;

public final class AppProcessNameSupplier implements SignatureProvider {
    public final AppInfo owner;

    public AppProcessNameSupplier(AppInfo appInfo) {
        this.owner = appInfo;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        ApplicationInfo info = this.owner.applicationInfo;
        if (info != null) {
            return this.owner.fromString(info.processName);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
