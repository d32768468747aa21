package app.feed;

import android.content.Context;

import internal.NetworkStatusProvider;

/** What the Custom Tabs actions of the in-app browser read: the device's connection (one manager per application). */
public final class CustomTabsManager {
    public static volatile CustomTabsManager instance;
    public final InjectorContext injector;
    public final NetworkStatusProvider connectivity;
    public final NetworkStatusProvider networkMonitor;

    public CustomTabsManager(InjectorContext injector) {
        this.injector = injector;
        this.connectivity = new NetworkStatusProvider((Context) ServiceLocator2.getService(8222, injector));
        this.networkMonitor = connectivity;
    }
}
