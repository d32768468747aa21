/*
 * Supplies sync settings: batch size and retry count come straight from the experiment config,
 * while the sync interval depends on the app product.
 */
package app.feed;

public final class SyncConfig implements SyncSettings {
    public static volatile SyncConfig instance;
    public final QuickExperimentSpec experiments;
    public final GatekeeperStore configStore;
    public final AppProduct product;

    public SyncConfig(InjectorContext injectorLike) {
        this.experiments = QuickExperimentSpec.get(injectorLike);
        this.configStore = ConfigStoreModule.get(injectorLike);
        this.product = AppProductModule.get(injectorLike);
    }

    @Override
    public final int getSyncInterval() {
        // Product ordinal 1 always gets 300; ordinal 17 takes the experiment value with no range
        // check; every other product reads the config store, with the experiment value as the
        // store's default.
        switch (this.product.ordinal()) {
            case 1:
                break;
            case 17:
                return this.experiments.getConfig().syncInterval;
            default: {
                int interval = this.configStore.getInt(564139659362990L, this.experiments.getConfig().syncInterval);
                // only values within 60..1800 are accepted, otherwise the default applies
                if (interval >= 60 && interval <= 1800) {
                    return interval;
                }
                break;
            }
        }
        // The fallback for ordinal 1 and for out-of-range values, e.g. a stored 45 or 3600 yields
        // 300 while 600 is returned as is.
        return 300;
    }

    @Override
    public final int getBatchSize() {
        return this.experiments.getConfig().batchSize;
    }

    @Override
    public final int getMaxRetries() {
        return this.experiments.getConfig().maxRetries;
    }
}
