package app.feed;

/** The mobile-config manager and the loaders of its two stores, for the settings screens. */
public final class MobileConfigProviders {
    private MobileConfigProviders() {}

    public static MobileConfigManager getManager(InjectorContext injector) {
        return MobileConfigManager.getInstance(injector);
    }

    /** Reads the session-based store. */
    public static ConfigProvider4 getPrimaryLoader(InjectorContext injector) {
        MobileConfigManager manager = getManager(injector);
        return manager.sessionBasedStoreSupplier::get;
    }

    /** Reads the sessionless store. */
    public static ConfigProvider4 getSecondaryLoader(InjectorContext injector) {
        MobileConfigManager manager = getManager(injector);
        return manager.sessionlessStoreSupplier::get;
    }
}
