/*
 * Reports the OpenGL ES version that the device configuration requests, such as "3.2", which
 * getGlEsVersion decodes from a packed int. A NULL error comes back when the holder has no
 * ConfigurationInfo.
 */
package app.feed;

public final class GlEsVersionSupplier implements SignatureProvider {
    public final ActivityManagerInfoHolder owner;

    public GlEsVersionSupplier(ActivityManagerInfoHolder activityManagerInfoHolder) {
        this.owner = activityManagerInfoHolder;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        if (this.owner.configInfo != null) {
            return this.owner.fromString(this.owner.configInfo.getGlEsVersion());
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
