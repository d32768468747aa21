package X;

import app.feed.GatekeeperStore;
import app.feed.GatekeeperStoreProvider;
import app.feed.InjectorContext;

/** The CNN depth settings of the 3D photo composer: the gatekeepers they are read from. */
public final class CnnConfig {
    public final GatekeeperStore gatekeepers;

    public CnnConfig(InjectorContext injector) {
        this.gatekeepers = GatekeeperStoreProvider.get(injector);
    }
}
