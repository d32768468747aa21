/*
 * Runs a config fetch in three steps: it registers change listeners with the config manager, asks
 * the manager to update, then walks an injected set of listeners. The boolean from updateConfigs
 * is both the result returned to the caller and the gate for notifying the listeners.
 */
package app.feed;

import com.facebook.mobileconfig.MobileConfigCxxChangeListener;

import java.util.Iterator;
import java.util.Set;

public final class MobileConfigUpdater implements ConfigFetchCallback {
    public final LazyProvider2 cxxChangeListenerProvider;
    public ScopedProvider2 injectorRef;
    public final ConfigProvider4 mobileConfigManager;
    public final GatekeeperStore configChangeListener;

    public MobileConfigUpdater(InjectorContext injector) {
        injectorRef = new ScopedProvider2(1, injector);
        this.mobileConfigManager = ConfigSourceFactory.getInstance(injector);
        this.configChangeListener = GatekeeperProvider.getInstance(injector);
        this.cxxChangeListenerProvider = ProviderFactory.lazy(8471, injector);
    }

    @Override
    public final boolean fetchConfigs(FetchParams fetchParams) {
        // The lazily provided second listener is fetched and registered only when registering the
        // first listener returns true.
        if (this.mobileConfigManager.registerConfigChangeListener((FbDataSource) this.configChangeListener)) {
            this.mobileConfigManager.registerConfigChangeListener((MobileConfigCxxChangeListener)this.cxxChangeListenerProvider.get());
        }
        boolean updateConfigs = this.mobileConfigManager.updateConfigs();
        Set set = (Set) ServiceLocator2.lookup(0, 8382, this.injectorRef);
        // A missing set skips notification, but the update result is still returned.
        if (set != null) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                GatekeeperListener gatekeeperListener = (GatekeeperListener) it.next();
                if (updateConfigs) {
                    // Each listener is told only that something changed; it receives null rather
                    // than any detail.
                    gatekeeperListener.onConfigChanged(null);
                } else {
                    new Exception("sessionless MobileConfig fetch failed.");
                }
            }
        }
        return updateConfigs;
    }
}
