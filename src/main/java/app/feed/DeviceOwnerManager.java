package app.feed;

import android.content.Context;

import com.facebook.growth.model.DeviceOwnerData;

/** Holds what the device knows of its owner (one per scope); DeviceOwnerDataLoader fills it in. */
public final class DeviceOwnerManager {
    public static SingletonHolder singletonHolder;

    public final Context context;
    public final GatekeeperStore gatekeepers;
    public final TaskScheduler taskScheduler;
    public DeviceOwnerData deviceOwnerData;

    public DeviceOwnerManager(InjectorContext injector) {
        this.context = injector.getContext();
        this.gatekeepers = GatekeeperStoreProvider.get(injector);
        this.taskScheduler = new TaskScheduler(injector);
    }
}
