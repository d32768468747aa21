/*
 * Reports reqKeyboardType, one of the Configuration KEYBOARD_* values such as KEYBOARD_QWERTY (2).
 * It returns a NULL error when the holder found no configuration info.
 */
package app.feed;

public final class KeyboardTypeSupplier implements SignatureProvider {
    public final ActivityManagerInfoHolder owner;

    public KeyboardTypeSupplier(ActivityManagerInfoHolder activityManagerInfoHolder) {
        this.owner = activityManagerInfoHolder;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        if (this.owner.configInfo != null) {
            return this.owner.fromInt(this.owner.configInfo.reqKeyboardType);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
