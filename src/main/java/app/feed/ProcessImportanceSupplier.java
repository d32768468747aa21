/*
 * Reports the importance field of the holder's RunningAppProcessInfo, an int such as
 * IMPORTANCE_FOREGROUND (100). The holder creates that object with new in its constructor.
 */
package app.feed;

public final class ProcessImportanceSupplier implements SignatureProvider {
    public final ActivityManagerInfoHolder owner;

    public ProcessImportanceSupplier(ActivityManagerInfoHolder activityManagerInfoHolder) {
        this.owner = activityManagerInfoHolder;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        if (this.owner.runningAppProcessInfo != null) {
            return this.owner.fromInt(this.owner.runningAppProcessInfo.importance);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
