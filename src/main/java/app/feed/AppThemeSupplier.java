/*
 * Reports ApplicationInfo.theme, the app's default theme resource id, which is 0 when none is
 * declared. A NULL error comes back when no ApplicationInfo is cached.
 */
package app.feed;

import android.content.pm.ApplicationInfo;

public final class AppThemeSupplier implements SignatureProvider {
    public final AppInfo owner;

    public AppThemeSupplier(AppInfo appInfo) {
        this.owner = appInfo;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        ApplicationInfo info = this.owner.applicationInfo;
        if (info != null) {
            return this.owner.fromInt(info.theme);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
