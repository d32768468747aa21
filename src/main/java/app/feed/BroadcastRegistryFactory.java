package app.feed;

/** The registry of the broadcasts that go between the app's processes (CrossProcessBroadcastManager). */
public final class BroadcastRegistryFactory {
    private BroadcastRegistryFactory() {
    }

    public static BroadcastRegistry getInstance(InjectorContext injector) {
        return CrossProcessBroadcastManager.getInstance(injector);
    }
}
