/*
 * Reports the activity manager's lock task state: 0 for none, 1 for locked and 2 for pinned.
 */
package app.feed;

import android.os.Build;

public final class LockTaskModeSupplier implements SignatureProvider {
    public final ActivityManagerInfoHolder owner;

    public LockTaskModeSupplier(ActivityManagerInfoHolder activityManagerInfoHolder) {
        this.owner = activityManagerInfoHolder;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        // getLockTaskModeState exists only from API 23, so older releases get NOT_SUPPORTED before
        // the manager is called.
        if (Build.VERSION.SDK_INT < 23) {
            return this.owner.fromError(ResultCode.NOT_SUPPORTED);
        }
        // Without an ActivityManager, a NULL error is returned instead of a state.
        if (this.owner.activityManager != null) {
            return this.owner.fromInt(this.owner.activityManager.getLockTaskModeState());
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
