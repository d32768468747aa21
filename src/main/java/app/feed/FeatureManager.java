/*
 * Hands out the settings and the gatekeeper store by looking them up through ServiceLocator2 with
 * its scoped provider, under keys 8239 and 41690.
 */
package app.feed;

public final class FeatureManager {
    public static volatile FeatureManager INSTANCE;
    public ScopedProvider2 cache;

    public FeatureManager(final InjectorContext inject) {
        this.cache = new ScopedProvider2(3, inject);
    }

    public final AccountType getSettings() {
        return (AccountType) ServiceLocator2.get(2, 8239, cache);
    }

    public final GatekeeperStore getGatekeeperProvider() {
        return (GatekeeperStore) ServiceLocator2.get(0, 41690, cache);
    }
}
