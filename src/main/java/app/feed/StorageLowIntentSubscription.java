/*
 * Registers a StorageLowIntentReceiver for the device-storage-low action through the
 * ReceiverRegistration2 base, and gives one monitor to both the receiver and this subscription.
 */
package app.feed;

import com.facebook.storage.monitor.fbapps.FBAppsStorageResourceMonitor;

public final class StorageLowIntentSubscription extends ReceiverRegistration2 {
    public final FBAppsStorageResourceMonitor monitor;

    public StorageLowIntentSubscription(FBAppsStorageResourceMonitor monitor) {
        super(
            "android.intent.action.DEVICE_STORAGE_LOW", 
            new StorageLowIntentReceiver(monitor));
        this.monitor = monitor;
    }
}
