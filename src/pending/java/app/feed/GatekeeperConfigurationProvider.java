/*
 * Provides gatekeeper configuration as a lazily built singleton that moves gatekeeper values
 * between a per-user snapshot and a writer's live arrays. It also hands out
 * GatekeeperComponentSpec objects that work through this instance's listener supplier, listener
 * cache, preferences and app state manager. loadGatekeepers copies the stored values for the id
 * from userIdProvider into the live arrays under the writer's lock, while clearGatekeepers first
 * saves the live values into that user's snapshot and then resets the writer. With no user id,
 * loading does nothing and clearing only resets. The one mutable field, cachedListeners, is filled
 * by the component specs while they hold this object's monitor.
 */
package app.feed;

import com.facebook.common.util.TriState;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.List;

public final class GatekeeperConfigurationProvider implements ConfigurationProvider, ConfigurationSource {
    public static volatile GatekeeperConfigurationProvider sInstance = null;
    public final AppStateManager appStateManager;
    /**
     * Null until a component spec first handles a gk bundle; after that it holds the listeners
     * copied once from setSupplier, read and written only under this object's monitor.
     */
    public List<GatekeeperListener> cachedListeners;
    public final GatekeeperStore3 cacheStore;
    public final LazyProvider2 listenerSupplier;
    public final FbSharedPreferences preferences;
    public final GatekeeperWriter2 gatekeeperStore;
    public final LazyProvider2 setSupplier;
    public final LazyProvider2 versionProvider;
    public final LazyProvider2 userIdProvider;

    public GatekeeperConfigurationProvider(
            FbSharedPreferences preferences,
            LazyProvider2 listenerSupplier,
            LazyProvider2 setSupplier,
            AppStateManager appStateManager,
            LazyProvider2 versionProvider,
            GatekeeperWriter2 gatekeeperWriter,
            GatekeeperStore3 gatekeeperStore,
            LazyProvider2 userIdProvider
    ) {
        this.preferences = preferences;
        this.listenerSupplier = listenerSupplier;
        this.setSupplier = setSupplier;
        this.appStateManager = appStateManager;
        this.versionProvider = versionProvider;
        // The parameter names are crossed: the writer argument is stored in the gatekeeperStore
        // field, and the store argument in cacheStore.
        this.gatekeeperStore = gatekeeperWriter;
        this.cacheStore = gatekeeperStore;
        this.userIdProvider = userIdProvider;
    }

    public static final GatekeeperConfigurationProvider getInstance(InjectorContext injectorContext) {
        // Double-checked lazy init: the volatile field makes a fully built instance visible to
        // other threads. The instance is created only when begin returns a guard, and end runs
        // even if construction throws.
        if (sInstance == null) {
            synchronized (GatekeeperConfigurationProvider.class) {
                InitGuard guard = InitGuard.begin(sInstance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext injector = injectorContext.getApplicationInjector();
                        sInstance = new GatekeeperConfigurationProvider(
                                SharedPrefsProvider2.get(injector),
                                ProviderFactory.get(41852, injector),
                                ProviderFactory.get(8332, injector),
                                AppStateManager.get(injector),
                                ProviderFactory.get(41860, injector),
                                ContextHelperFactory.get(injector),
                                ContextHelperFactory.get(injector),
                                EventBusFactory.get(injector)
                        );
                    } finally {
                        guard.end();
                    }
                }
            }
        }
        return sInstance;
    }

    @Override
    public void loadGatekeepers() {
        String userId = (String) userIdProvider.get();
        if (userId != null) {
            GatekeeperWriter2 store = gatekeeperStore;
            GatekeeperSnapshotStore snapshotStore = store.snapshotStore;
            if (snapshotStore != null) {
                // loaded is sized from the configured gatekeeper count; if the user has no
                // snapshot it keeps its initial contents, and those are still copied over the live
                // values below.
                GatekeeperValues loaded = new GatekeeperValues(snapshotStore.config.getGatekeeperCount());
                UserSnapshot snapshot = GatekeeperSnapshotStore.forUser(snapshotStore, userId);
                if (snapshot != null) {
                    snapshot.load(loaded);
                }
                // Copy the user's stored values into the live values
                synchronized (store) {
                    GatekeeperValues current = store.currentValues;
                    // The loaded arrays are sized from the configured gatekeeper count and must
                    // match the live arrays, or checkState fails.
                    Preconditions6.checkState(loaded.states.length == current.states.length);
                    TriState[] states = current.states;
                    // State, value and flag for each index are copied together inside the lock, so
                    // the three parallel arrays change as one unit for other code that holds the
                    // store's lock.
                    for (int i = 0; i < states.length; i++) {
                        states[i] = loaded.states[i];
                        current.values[i] = loaded.values[i];
                        current.flags[i] = loaded.flags[i];
                    }
                }
            }
        }
    }

    @Override
    public void clearGatekeepers() {
        String userId = (String) userIdProvider.get();
        if (userId == null) {
            gatekeeperStore.reset();
            return;
        }
        GatekeeperWriter2 store = gatekeeperStore;
        GatekeeperSnapshotStore snapshotStore = store.snapshotStore;
        // A missing snapshot store or user snapshot skips the save, but the live values are still
        // reset below.
        if (snapshotStore != null) {
            GatekeeperValues current = store.currentValues;
            UserSnapshot snapshot = GatekeeperSnapshotStore.forUser(snapshotStore, userId);
            if (snapshot != null) {
                snapshot.save(current);
            }
        }
        store.reset();
    }

    /**
     * Runtime and sync components are separate specs over this same object, so they share
     * cachedListeners and its lock.
     */
    @Override
    public ComponentSpecProvider getRuntimeComponent() {
        return new GatekeeperComponentSpec(this);
    }

    @Override
    public ComponentSpecProvider getSyncComponent() {
        return new GatekeeperComponentSpec(this);
    }

    @Override
    public long getVersion() {
        // versionProvider must yield a non-null Long; a null makes longValue throw
        // NullPointerException.
        return ((Long) versionProvider.get()).longValue();
    }

    @Override
    public String getName() {
        return "GkConfigurationComponent";
    }

}
