/*
 * Reports whether the device is running in a test harness.
 */
package app.feed;

import android.app.ActivityManager;

public final class TestHarnessSupplier implements SignatureProvider {
    public final ActivityManagerInfoHolder owner;

    public TestHarnessSupplier(ActivityManagerInfoHolder activityManagerInfoHolder) {
        this.owner = activityManagerInfoHolder;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        if (this.owner.activityManager != null) {
            // isRunningInTestHarness is static and does not use the manager instance. The null
            // check only decides between this value and a NULL error.
            return this.owner.fromBoolean(ActivityManager.isRunningInTestHarness());
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
