/*
 * Body of the cold_start_class_preloader thread. It records progress in the controller's status,
 * optionally preloads classes, then runs static initializer preloading now, later or not at all,
 * depending on the clinit mode. Failures of the three caught kinds become a fail status, and the
 * secondary dex task is told the preload finished after both success and caught failure.
 */
package app.feed;

import com.facebook.appboost.disk.classpreload.StartupSecondaryDexPreloadTask;
import com.facebook.common.classmarkers.ClassMarkerLoader;
import com.facebook.debug.tracer.Tracer;
import com.facebook.katana.app.preload.PreloadFb4aColdStartClasses;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ClassPreloadRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.katana.app.preload.PreloadFb4aColdStartClassesController$1";
    public final int clinitFlag;
    public final ColdStartClassPreloadController controller;
    public final String markerPrefix;
    public final StartupSecondaryDexPreloadTask secondaryTask;
    public final int preloadFlag;

    public ClassPreloadRunnable(ColdStartClassPreloadController coldStartClassPreloadController, String markerPrefix, int preloadFlag, int clinitFlag, StartupSecondaryDexPreloadTask startupSecondaryDexPreloadTask) {
        this.controller = coldStartClassPreloadController;
        this.markerPrefix = markerPrefix;
        this.preloadFlag = preloadFlag;
        this.clinitFlag = clinitFlag;
        this.secondaryTask = startupSecondaryDexPreloadTask;
    }

    @Override
    public final void run() {
        ColdStartClassPreloadController.setStatus(this.controller, this.markerPrefix + "in_progress");
        ClassMarkerLoader.loadIsClassPreloadRunMarker();
        try {
            // Any nonzero preload flag enables class preloading; 0 skips it but still reports
            // success.
            boolean preloadClasses = this.preloadFlag != 0;
            Tracer.start("PreloadFb4aColdStartClassesController.performClassPreloading");
            try {
                if (preloadClasses) {
                    PreloadFb4aColdStartClasses.preloadClasses();
                }
            } finally {
                Tracer.stop();
            }
            // Written before the clinit step, so a failure in the immediate clinit path overwrites
            // it with a fail status.
            ColdStartClassPreloadController.setStatus(this.controller, this.markerPrefix + "success");
            ColdStartClassPreloadController coldStartClassPreloadController = this.controller;
            String prefix = this.markerPrefix;
            int clinitMode = this.clinitFlag;
            if (clinitMode != 0) {
                // withSo is true only for modes 13 and 14. The cases are: 11 runs now without, 13
                // runs now with, 14 runs after 30 s with, and any other nonzero value runs after
                // 30 s without; for example, 12 is delayed and without.
                boolean withSo = clinitMode == 14 || clinitMode == 13;
                // Modes 11 and 13 run the static initializers right away, the others after a delay.
                if (clinitMode == 11 || clinitMode == 13) {
                    ColdStartClassPreloadController.performStaticInitializerPreloading(coldStartClassPreloadController, prefix, withSo);
                } else {
                    ((ScheduledExecutorService) ServiceLocator2.get(8276, coldStartClassPreloadController.serviceLocator)).schedule(new DelayedStaticInitializerRunnable(coldStartClassPreloadController, (AppSessionTracker) ServiceLocator2.get(8201, coldStartClassPreloadController.serviceLocator), prefix, withSo), 30L, TimeUnit.SECONDS);
                }
            }
        } catch (Exception | NoClassDefFoundError | UnsatisfiedLinkError e) {
            // getMessage() may return null, which gives a status ending in "fail:null".
            ColdStartClassPreloadController.setStatus(this.controller, this.markerPrefix + "fail:" + e.getMessage());
        }
        // Runs after success or a caught failure; any other Error propagates and skips it.
        this.secondaryTask.onPreloadFinished();
    }
}
