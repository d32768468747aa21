/*
 * Application-scoped holder that ties the shared GatekeeperStore2 to an injector. The static get
 * bypasses that wrapper and resolves key 41690 directly from the injector it is given.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class GatekeeperStoreProvider {
    public static volatile GatekeeperStoreProvider INSTANCE;
    public final GatekeeperStore2 store;

    public GatekeeperStoreProvider(InjectorContext injector) {
        this.store = GatekeeperStore2.getInstance(injector);
    }

    /** The gatekeeper and configuration store (41690). */
    public static GatekeeperStore get(InjectorContext injector) {
        return (GatekeeperStore) ServiceLocator2.getInstance(41690, injector);
    }
}
