/*
 * Application-scoped holder of cold-start class preload state. It keeps a status string that each
 * preload step overwrites and a finished flag that lets one caller start the preload, both guarded
 * by the instance's monitor. serviceLocator supplies the services the preload runnables fetch.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ColdStartClassPreloadController {
    public static volatile ColdStartClassPreloadController instance;
    public boolean finished = false;
    public ScopedProvider2 serviceLocator;
    public String status = "not_attempted";

    public ColdStartClassPreloadController(InjectorContext injectorContext) {
        this.serviceLocator = new ScopedProvider2(0, injectorContext);
    }

    /**
     * Writes under the controller's lock, the same lock EarliestColdStartPreloadStarter holds
     * while it checks and sets finished.
     */
    public static void setStatus(ColdStartClassPreloadController coldStartClassPreloadController, String newStatus) {
        synchronized (coldStartClassPreloadController) {
            coldStartClassPreloadController.status = newStatus;
        }
    }

    /**
     * Status goes from prefix + "clinits_started" to prefix + "success_with_clinits". If the
     * chosen preload throws, the status stays at the first value, while Tracer.stop still runs in
     * the finally block.
     */
    public static void performStaticInitializerPreloading(ColdStartClassPreloadController coldStartClassPreloadController, String markerPrefix, boolean withSo) {
        Tracer.start("PreloadFb4aColdStartClassesController.performStaticInitializerPreloading");
        try {
            setStatus(coldStartClassPreloadController, markerPrefix + "clinits_started");
            if (withSo) {
                preloadStaticInitializersWithSo();
            } else {
                preloadStaticInitializers();
            }
            setStatus(coldStartClassPreloadController, markerPrefix + "success_with_clinits");
        } finally {
            Tracer.stop();
        }
    }

    public static void preloadStaticInitializers() {
    }

    public static void preloadStaticInitializersWithSo() {
    }
}
