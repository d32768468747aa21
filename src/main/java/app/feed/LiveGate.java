/*
 * Single gatekeeper check: isEnabled resolves GatekeeperStore from the scoped provider on each
 * call and queries a fixed id.
 */
package app.feed;

public final class LiveGate {
    public ScopedProvider2 provider;

    public LiveGate(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
    }

    public final boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator2.get(0, 41690, this.provider)).isEnabled(288269614980775L);
    }
}
