/*
 * Reports the whole ApplicationInfo.flags bitmask as one int. For example, a debuggable system app
 * has FLAG_SYSTEM (1) and FLAG_DEBUGGABLE (2) set, which gives 3.
 */
package app.feed;

import android.content.pm.ApplicationInfo;

public final class AppFlagsSupplier implements SignatureProvider {
    public final AppInfo owner;

    public AppFlagsSupplier(AppInfo appInfo) {
        this.owner = appInfo;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        ApplicationInfo info = this.owner.applicationInfo;
        if (info != null) {
            return this.owner.fromInt(info.flags);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
