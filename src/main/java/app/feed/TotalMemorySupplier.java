/*
 * Reports the device's total memory in whole MiB. It reads the total from the activity manager,
 * and returns a NULL error when the holder has no manager.
 */
package app.feed;

import android.app.ActivityManager;

public final class TotalMemorySupplier implements SignatureProvider {
    public final ActivityManagerInfoHolder owner;

    public TotalMemorySupplier(ActivityManagerInfoHolder activityManagerInfoHolder) {
        this.owner = activityManagerInfoHolder;
    }

    @Override
    public final InfoResult getSignatureInfo() {
        if (this.owner.activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            // getMemoryInfo fills the passed object in place. Integer division then drops any
            // remainder, so 8589934592 bytes gives 8192, and 1048575 bytes gives 0.
            this.owner.activityManager.getMemoryInfo(memoryInfo);
            // total memory in MiB
            return this.owner.fromLong(memoryInfo.totalMem / 1048576L);
        }
        return this.owner.fromError(ResultCode.NULL);
    }
}
