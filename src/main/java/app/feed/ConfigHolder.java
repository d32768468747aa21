package app.feed;

/**
 * Holds the store passed in; the reference never changes afterwards.
 */
public final class ConfigHolder {
    public final AppStateManager mStore;
    /** The thread view configuration plug-in, when this holds one. */
    public final ThreadViewConfigurationComponent registry;

    public ConfigHolder(AppStateManager store) {
        mStore = store;
        registry = null;
    }

    public ConfigHolder(ThreadViewConfigurationRegistry registry) {
        mStore = null;
        this.registry = registry.view;
    }
}
