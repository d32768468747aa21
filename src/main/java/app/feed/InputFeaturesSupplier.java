/*
 * Reports ConfigurationInfo.reqInputFeatures as an int bitmask; for example, it is 3 when
 * INPUT_FEATURE_HARD_KEYBOARD (1) and INPUT_FEATURE_FIVE_WAY_NAV (2) are both set. Without
 * configuration info, it returns a NULL error.
 */
package app.feed;

public final class InputFeaturesSupplier implements SignatureProvider {
    public final ActivityManagerInfoHolder owner;

    public InputFeaturesSupplier(ActivityManagerInfoHolder activityManagerInfoHolder) {
        this.owner = activityManagerInfoHolder;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        if (this.owner.configInfo != null) {
            return this.owner.fromInt(this.owner.configInfo.reqInputFeatures);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
