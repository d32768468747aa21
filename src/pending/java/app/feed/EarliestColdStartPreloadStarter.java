/*
 * Idle-time starter that launches cold-start class preloading at most once per controller. It
 * reads the preload mode from a config flag and claims the controller's finished flag under its
 * lock. It then either starts a ClassPreloadRunnable on a new thread or marks the preload disabled
 * when class tracing is active.
 */
package app.feed;

import android.content.Context;

import com.facebook.appboost.disk.classpreload.StartupSecondaryDexPreloadTask;
import com.facebook.common.dextricks.classid.ClassId;
import com.facebook.common.dextricks.classtracing.logger.ClassTracingLogger;

public final class EarliestColdStartPreloadStarter implements IdleCallback {
    public ScopedProvider2 preloadState;

    public EarliestColdStartPreloadStarter(InjectorContext injectorContext) {
        this.preloadState = new ScopedProvider2(0, injectorContext);
    }

    @Override
    public final void preloadStartupClasses() {
        int preloadMode = ConfigFlags.getInt((Context) ServiceLocator2.get(8223, this.preloadState), "preload_startup_classes_asap", 0);
        // Mode 0, which is also the fallback value passed to getInt, leaves everything untouched,
        // including finished.
        if (preloadMode != 0) {
            ColdStartClassPreloadController coldStartClassPreloadController = (ColdStartClassPreloadController) ServiceLocator2.get(17427, this.preloadState);
            // Only the first call goes on to start the preload.
            synchronized (coldStartClassPreloadController) {
                if (coldStartClassPreloadController.finished) {
                    return;
                }
                coldStartClassPreloadController.finished = true;
            }
            // Mode 2, for example, gives the prefix "process_create:2:", and the runnable's status
            // strings begin with it.
            String markerPrefix = "process_create:" + preloadMode + ":";
            if (!(ClassTracingLogger.sEnabled && ClassId.sInitialized)) {
                StartupSecondaryDexPreloadTask startupSecondaryDexPreloadTask = (StartupSecondaryDexPreloadTask) ServiceLocator2.get(17394, coldStartClassPreloadController.serviceLocator);
                // The gatekeeper long is narrowed to int, so only its low 32 bits become the
                // clinit mode.
                int clinitMode = (int) ((GatekeeperStore) ServiceLocator2.get(41690, coldStartClassPreloadController.serviceLocator)).getLong(568842648684561L);
                new Thread(new ClassPreloadRunnable(coldStartClassPreloadController, markerPrefix, preloadMode, clinitMode, startupSecondaryDexPreloadTask), "cold_start_class_preloader").start();
                return;
            }
            // finished stays set on this path too, so no later call retries the preload.
            ColdStartClassPreloadController.setStatus(coldStartClassPreloadController, "disabled_for_MDCD");
        }
    }

    @Override
    public final String getStarterName() {
        return "EarliestPossibleColdStartClassPreloadStarter";
    }
}
