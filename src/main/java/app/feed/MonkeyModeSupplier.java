/*
 * Reports whether the app's UI is being driven by the monkey test tool.
 */
package app.feed;

import android.app.ActivityManager;

public final class MonkeyModeSupplier implements SignatureProvider {
    public final ActivityManagerInfoHolder owner;

    public MonkeyModeSupplier(ActivityManagerInfoHolder activityManagerInfoHolder) {
        this.owner = activityManagerInfoHolder;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        if (this.owner.activityManager != null) {
            // isUserAMonkey is a static call and does not use the manager instance. The null check
            // only decides between this value and a NULL error.
            return this.owner.fromBoolean(ActivityManager.isUserAMonkey());
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
