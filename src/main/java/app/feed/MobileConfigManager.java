package app.feed;

import java.util.function.Supplier;

/**
 * The process's mobile-config manager: the session-based store (read for a signed-in session, also
 * named the enabled store) and the sessionless one (the disabled store), and how a value reads.
 */
public final class MobileConfigManager {
    private static volatile MobileConfigManager instance;

    public final Supplier<GatekeeperStore> sessionBasedStoreSupplier;
    public final Supplier<GatekeeperStore> sessionlessStoreSupplier;
    public final Supplier<GatekeeperStore> enabledStore;
    public final Supplier<GatekeeperStore> disabledStore;
    /** The native manager holder (16650) of each store; one per process serves both. */
    public final Supplier<ConsistencyLoggingFlags> sessionBasedFlagsSupplier;
    public final Supplier<ConsistencyLoggingFlags> sessionlessFlagsSupplier;

    public MobileConfigManager(InjectorContext injector) {
        GatekeeperStore store = GatekeeperStore2.getInstance(injector);
        this.sessionBasedStoreSupplier = () -> store;
        this.sessionlessStoreSupplier = () -> store;
        this.enabledStore = sessionBasedStoreSupplier;
        this.disabledStore = sessionlessStoreSupplier;
        this.sessionBasedFlagsSupplier = () -> (ConsistencyLoggingFlags) ServiceLocator2.get(16650, injector);
        this.sessionlessFlagsSupplier = sessionBasedFlagsSupplier;
    }

    public static MobileConfigManager getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (MobileConfigManager.class) {
                if (instance == null) {
                    instance = new MobileConfigManager(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    /** The value that the store holds under the raw key, as text ("(unset)" when none). */
    public static String getValueString(GatekeeperStore store, long rawValue) {
        String value = store.getStringOrNull(rawValue);
        return value == null ? "(unset)" : value;
    }
}
