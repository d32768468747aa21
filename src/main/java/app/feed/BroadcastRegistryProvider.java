package app.feed;

/** The registry of the app's own broadcasts (those that stay in this process's app). */
public final class BroadcastRegistryProvider {
    private BroadcastRegistryProvider() {
    }

    public static BroadcastRegistry getInstance(InjectorContext injector) {
        return BaseBroadcastManager.getInstance(AppContextProvider.getAppContext(injector));
    }
}
