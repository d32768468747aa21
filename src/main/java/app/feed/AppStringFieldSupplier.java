/*
 * Reports the stringField value from the owner's config rather than from ApplicationInfo, and
 * returns a NULL error when that value is null.
 */
package app.feed;

public final class AppStringFieldSupplier implements SignatureProvider {
    public final AppInfo owner;

    public AppStringFieldSupplier(AppInfo appInfo) {
        this.owner = appInfo;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        String value = this.owner.config.stringField;
        if (value != null) {
            return this.owner.fromString(value);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
