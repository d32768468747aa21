package X;

import app.feed.GatekeeperStore;
import app.feed.GatekeeperStoreProvider;
import app.feed.InjectorContext;

/** Where the 3D photo's CNN depth model settings are read: the app's configuration. */
public final class TiefenrauschModelProvider {
    private TiefenrauschModelProvider() {
    }

    public static GatekeeperStore get(InjectorContext injector) {
        return GatekeeperStoreProvider.get(injector);
    }
}
