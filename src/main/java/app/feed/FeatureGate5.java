/*
 * Answers two feature checks from GatekeeperStore keys fixed in code. isEnabledFlagSet reads one
 * key. isSupportedOrEnabled is true when either of two keys is set under ExperimentOption.DEFAULT,
 * and because of || the second key is read only when the first is false.
 */
package app.feed;

public final class FeatureGate5 {
    public ScopedProvider2 quickPerfLogger;
    public final GatekeeperStore gatekeepers;

    public FeatureGate5(InjectorContext injector) {
        quickPerfLogger = new ScopedProvider2(1, injector);
        gatekeepers = GatekeeperProvider.getInstance(injector);
    }

    public final boolean isEnabledFlagSet() {
        boolean enabled = gatekeepers.getBoolean(288510133149551L);
        return enabled;
    }

    public final boolean isSupportedOrEnabled() {
        GatekeeperStore gatekeeper = gatekeepers;
        ExperimentOption defaultOption = ExperimentOption.DEFAULT;
        if (gatekeeper.getBooleanWithOptions(287062729169224L, defaultOption)
                || gatekeepers.getBooleanWithOptions(287062729234761L, defaultOption)) {
            return true;
        }
        return false;
    }
}
