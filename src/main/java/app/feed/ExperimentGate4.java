/*
 * Reads one gatekeeper flag: isEnabled resolves a GatekeeperStore through the scoped provider on
 * every call and returns its boolean for a fixed key.
 */
package app.feed;

public final class ExperimentGate4 {
    public ScopedProvider2 injection;

    public ExperimentGate4(InjectorContext injectorLike) {
        this.injection = new ScopedProvider2(1, injectorLike);
    }

    public final boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator2.getService(0, 41690, this.injection)).getBoolean(285366217151035L);
    }
}
