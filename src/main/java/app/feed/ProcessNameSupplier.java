/*
 * Reports the processName field of the holder's RunningAppProcessInfo. The field is passed on as
 * it is, with no null check on the name itself.
 */
package app.feed;

public final class ProcessNameSupplier implements SignatureProvider {
    public final ActivityManagerInfoHolder owner;

    public ProcessNameSupplier(ActivityManagerInfoHolder activityManagerInfoHolder) {
        this.owner = activityManagerInfoHolder;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        if (this.owner.runningAppProcessInfo != null) {
            return this.owner.fromString(this.owner.runningAppProcessInfo.processName);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
