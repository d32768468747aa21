/*
 * Returns the string cached under key 10010. In ONSITE service mode, it returns NOT_IMPLEMENTED
 * instead.
 */
package app.feed;

public final class InstallerPackageSupplier implements SignatureProvider {
    public final AppInfo owner;

    public InstallerPackageSupplier(AppInfo appInfo) {
        this.owner = appInfo;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        // The mode check runs before the cache is consulted, so ONSITE never reaches the lookup.
        if (this.owner.config.serviceMode == ServiceMode.ONSITE) {
            return this.owner.fromError(ResultCode.NOT_IMPLEMENTED);
        }
        String stringValue = this.owner.cache.getStringValue(10010);
        if (stringValue != null) {
            return this.owner.fromString(stringValue);
        }
        // When the lookup gives null, the result is a NULL error.
        return this.owner.fromError(ResultCode.NULL);
    }
}
