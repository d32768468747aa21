/*
 * Reports ApplicationInfo.category, an int field that Android added in API 26.
 */
package app.feed;

import android.content.pm.ApplicationInfo;
import android.os.Build;

public final class AppCategorySupplier implements SignatureProvider {
    public final AppInfo owner;

    public AppCategorySupplier(AppInfo appInfo) {
        this.owner = appInfo;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        // Below API 26 the field does not exist, so this version check must run before any read of
        // it.
        if (Build.VERSION.SDK_INT < 26) {
            return this.owner.fromError(ResultCode.NOT_SUPPORTED);
        }
        ApplicationInfo info = this.owner.applicationInfo;
        // When the owner has no cached ApplicationInfo, the result is a NULL error rather than a
        // value.
        if (info != null) {
            return this.owner.fromInt(info.category);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
