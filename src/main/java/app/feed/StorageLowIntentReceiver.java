/*
 * Handles the device-storage-low broadcast. It measures free internal space, runs a cleanup chosen
 * by a long read from GatekeeperStore, measures again, and records each step on one performance
 * marker. The monitor supplies both the service locator used for the lookups and the cleanup call.
 * An intent that is null, has a null action, or has any other action is ignored.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.storage.monitor.fbapps.FBAppsStorageResourceMonitor;

public final class StorageLowIntentReceiver implements ActionReceiver {

    public final FBAppsStorageResourceMonitor monitor;

    public StorageLowIntentReceiver(FBAppsStorageResourceMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent, BroadcastResult result) {
        if (intent != null && intent.getAction() != null && intent.getAction().equals("android.intent.action.DEVICE_STORAGE_LOW")) {
            ((QuickPerformanceLogger) ServiceLocator2.get(2, 8690, monitor.serviceLocator)).markerStart(43253769);
            // Stats are refreshed here and again after cleanup, giving separate before and after
            // readings that are logged as annotations.
            StorageStats stats = StorageStats.getInstance();
            stats.forceRefresh();
            long spaceBefore = stats.getAvailableBytes(ComponentTypes.INTERNAL);
            ((QuickPerformanceLogger) ServiceLocator2.get(2, 8690, monitor.serviceLocator)).markerAnnotate(43253769, "available_space_before", spaceBefore);
            long cleanupType = ((GatekeeperStore) ServiceLocator2.get(1, 41690, monitor.serviceLocator)).getLong(569783247964523L);
            ((QuickPerformanceLogger) ServiceLocator2.get(2, 8690, monitor.serviceLocator)).markerAnnotate(43253769, "cleanup_type", cleanupType);
            // Type 1 passes the measured free space to runCleanup, type 2 a fixed constant and
            // type 3 zero. Any other value, including 0, runs no cleanup but is still measured and
            // logged.
            if (cleanupType == 1) {
                monitor.runCleanup(spaceBefore);
            } else if (cleanupType == 2) {
                monitor.runCleanup(209715200);
            } else if (cleanupType == 3) {
                monitor.runCleanup(0);
            }
            // The second reading is annotated as available_space_after. The marker then ends with
            // one action code when the type is 0 and a different one otherwise.
            StorageStats statsAfter = StorageStats.getInstance();
            statsAfter.forceRefresh();
            long spaceAfter = statsAfter.getAvailableBytes(ComponentTypes.INTERNAL);
            ((QuickPerformanceLogger) ServiceLocator2.get(2, 8690, monitor.serviceLocator)).markerAnnotate(43253769, "available_space_after", spaceAfter);
            ((QuickPerformanceLogger) ServiceLocator2.get(2, 8690, monitor.serviceLocator)).markerEnd(43253769, cleanupType == 0 ? (short) 4 : (short) 2);
        }
    }
}
