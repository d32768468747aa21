/*
 * Reports reqNavigation from the device configuration, one of the Configuration NAVIGATION_*
 * values such as NAVIGATION_DPAD (2), or a NULL error when there is no configuration info.
 */
package app.feed;

public final class NavigationSupplier implements SignatureProvider {
    public final ActivityManagerInfoHolder owner;

    public NavigationSupplier(ActivityManagerInfoHolder activityManagerInfoHolder) {
        this.owner = activityManagerInfoHolder;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        if (this.owner.configInfo != null) {
            return this.owner.fromInt(this.owner.configInfo.reqNavigation);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
