/*
 * Runs a configuration fetch and reports the outcome: it configures the component with the logging
 * flags, updates the configs, and gets a success flag back. On success it calls onUpdated on each
 * registered GatekeeperListener and then the scoped MobileConfigInit instance. Failure skips both,
 * so listeners hear nothing on a failed fetch.
 */
package app.feed;

import com.facebook.mobileconfig.init.MobileConfigInit;

import java.util.Set;

public final class MobileConfigFetchRunnable implements Runnable {
    public final ConsistencyLoggingFlags consistencyLoggingFlags;
    public final MobileConfigConfigurationComponent configurationComponent;

    public MobileConfigFetchRunnable(MobileConfigConfigurationComponent configurationComponent, ConsistencyLoggingFlags consistencyLoggingFlags) {
        this.configurationComponent = configurationComponent;
        this.consistencyLoggingFlags = consistencyLoggingFlags;
    }

    @Override
    public final void run() {
        this.configurationComponent.configure(this.consistencyLoggingFlags);
        // The return value decides the rest of run; listener notification and the init step both
        // depend on it.
        boolean succ = this.consistencyLoggingFlags.updateConfigs();

        Set<GatekeeperListener> gatekeeperListeners = (Set) ServiceLocator2.getScopedInstance(1, 8332, this.configurationComponent.injectionContext);
        // An absent listener set skips notification, but the init step below still runs on
        // success.
        if (gatekeeperListeners != null) {
            for (GatekeeperListener gatekeeperListener : gatekeeperListeners) {
                if (succ) {
                    gatekeeperListener.onUpdated(null);
                } else {
                    new Exception("MobileConfig fetch failed.");
                }
            }
        }

        if (succ) {
            MobileConfigInit mobileConfigInit = (MobileConfigInit) ServiceLocator2.getScopedInstance(0, 41665, this.configurationComponent.injectionContext);
            mobileConfigInit.A01();
        }
    }

    public static final String __redex_internal_original_name = "com.facebook.mobileconfig.init.MobileConfigConfigurationComponent$1";
}
