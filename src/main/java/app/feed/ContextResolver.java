/*
 * Resolves a gate for each config entry by choosing one of the manager's two stores.
 */
package app.feed;

public final class ContextResolver implements MobileConfigStoreResolver {

    public final MobileConfigManager holder;

    public ContextResolver(MobileConfigManager holder) {
        this.holder = holder;
    }

    @Override
    public final ExperimentGate provide(MobileConfigEntry data) {
        // The entry's enabled flag picks the store, and that store is consulted again on every
        // call rather than read once.
        return (data.enabled ? this.holder.enabledStore : this.holder.disabledStore).get();
    }
}
