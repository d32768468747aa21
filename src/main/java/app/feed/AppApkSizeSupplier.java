/*
 * Reports the size in bytes of the app's public APK file.
 */
package app.feed;

import java.io.File;

public final class AppApkSizeSupplier implements SignatureProvider {
    public final AppInfo owner;

    public AppApkSizeSupplier(AppInfo appInfo) {
        this.owner = appInfo;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        // The path comes from the context's own ApplicationInfo, not from owner.applicationInfo,
        // so there is no null branch here. File.length() gives 0 when the file does not exist.
        return this.owner.fromLong(new File(this.owner.context.getApplicationInfo().publicSourceDir).length());
    }
}
