/*
 * Answers whether a gatekeeper-controlled feature is on by asking the flag store, resolved from
 * the injector context, about one fixed flag; exempt callers get false without any lookup.
 */
package app.feed;

/**
 * FeatureFlagGate - Checks whether a feature flag is enabled.
 */
public final class FeatureFlagGate {
    public final GatekeeperStore flagStore;
    public final ErrorReporter2 logger;

    public FeatureFlagGate(InjectorContext context) {
        this.flagStore = GatekeeperProvider.get(context);
        this.logger = ErrorReporterFactory.get(context);
    }

    public final boolean isFlagEnabled(boolean isExempt) {
        return isExempt ? false : flagStore.checkGatekeeper(287934607531018L);
    }
}
