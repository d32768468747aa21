/*
 * Reports reqTouchScreen from the device configuration, one of the Configuration TOUCHSCREEN_*
 * values such as TOUCHSCREEN_FINGER (3), or a NULL error when there is no configuration info.
 */
package app.feed;

public final class ScreenTouchSupplier implements SignatureProvider {
    public final ActivityManagerInfoHolder owner;

    public ScreenTouchSupplier(ActivityManagerInfoHolder activityManagerInfoHolder) {
        this.owner = activityManagerInfoHolder;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        if (this.owner.configInfo != null) {
            return this.owner.fromInt(this.owner.configInfo.reqTouchScreen);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
