/*
 * Handles the async app-status lookup for a discovered device. The result is reported to the
 * manager on both success and failure; on success the device is then either added to the manager's
 * device map, with the new count scheduled, or dropped.
 */
package app.feed;

public final class DeviceRegistrationCallback implements FutureResultCallback {

    public final ChromecastDevice device;
    public final DeviceListener listenerOwner;

    public DeviceRegistrationCallback(DeviceListener listenerOwner, ChromecastDevice device) {
        this.listenerOwner = listenerOwner;
        this.device = device;
    }

    @Override
    public final void onSuccess(Object result) {
        AppStatus status = (AppStatus) result;
        ChromecastManager.onDeviceResult(this.listenerOwner.manager, this.device, status);
        boolean connected;
        // connected is true only when the device reports connected and the capabilities service
        // deems it eligible.
        if (status.connected && ((DeviceCapabilities) ServiceLocator2.get(8, 25101, this.listenerOwner.manager.context)).isEligible(this.device)) {
            connected = true;
        } else {
            connected = false;
        }
        this.device.connected = status.connected;
        // A device is kept if it is connected and eligible or if shouldRegister accepts it. An
        // eligible but disconnected device that fails both checks is recorded in removedIds.
        if (!connected && !this.device.shouldRegister(
                (GatekeeperStore) ServiceLocator2.get(5, 41690, this.listenerOwner.manager.context))) {
            if (!status.connected
                    && ((DeviceCapabilities) ServiceLocator2.get(8, 25101, this.listenerOwner.manager.context)).isEligible(this.device)) {
                this.listenerOwner.manager.removedIds.add(this.device.id);
            }
            return;
        }
        this.listenerOwner.manager.devices.put(this.device.id, this.device);
        this.listenerOwner.manager.scheduler.schedule(
                (long) this.listenerOwner.manager.devices.size(),
                new DeviceCountMap(this.listenerOwner.manager));
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Failures report an empty AppStatus, so the manager still gets a result.
        ChromecastManager.onDeviceResult(this.listenerOwner.manager, this.device, new AppStatus());
    }
}
