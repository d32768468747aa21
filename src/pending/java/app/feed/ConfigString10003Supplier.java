/*
 * Returns the string that the owner's cache holds under key 10003, or a NULL error when the lookup
 * gives null.
 */
package app.feed;

public final class ConfigString10003Supplier implements SignatureProvider {
    public final AppInfo owner;

    public ConfigString10003Supplier(AppInfo appInfo) {
        this.owner = appInfo;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        String stringValue = this.owner.cache.getStringValue(10003);
        if (stringValue != null) {
            return this.owner.fromString(stringValue);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
