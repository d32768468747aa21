package app.feed;

/**
 * Holds the store passed in; the reference never changes afterwards.
 */
public final class ConfigHolder {
    public final AppStateManager mStore;

    public ConfigHolder(AppStateManager store) {
        mStore = store;
    }
}
