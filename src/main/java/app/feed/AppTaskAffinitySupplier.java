/*
 * Reports the app's default task affinity string, read from the owner's cached ApplicationInfo. If
 * that info is absent, it returns a NULL error.
 */
package app.feed;

import android.content.pm.ApplicationInfo;

public final class AppTaskAffinitySupplier implements SignatureProvider {
    public final AppInfo owner;

    public AppTaskAffinitySupplier(AppInfo appInfo) {
        this.owner = appInfo;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        ApplicationInfo info = this.owner.applicationInfo;
        if (info != null) {
            return this.owner.fromString(info.taskAffinity);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
