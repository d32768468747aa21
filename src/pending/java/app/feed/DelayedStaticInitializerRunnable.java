/*
 * Static initializer step that ClassPreloadRunnable schedules 30 seconds out. It runs the
 * controller's static initializer preloading, passing useSo through, only when
 * gateCheck.hasResumed() returns false. Otherwise it does nothing and the status keeps its earlier
 * success value.
 */
package app.feed;

public final class DelayedStaticInitializerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.katana.app.preload.PreloadFb4aColdStartClassesController$2";
    public final ColdStartClassPreloadController controller;
    public final AppSessionTracker gateCheck;
    public final String markerPrefix;
    public final boolean useSo;

    public DelayedStaticInitializerRunnable(ColdStartClassPreloadController coldStartClassPreloadController, AppSessionTracker appSessionTracker, String markerPrefix, boolean useSo) {
        this.controller = coldStartClassPreloadController;
        this.gateCheck = appSessionTracker;
        this.markerPrefix = markerPrefix;
        this.useSo = useSo;
    }

    @Override
    public final void run() {
        if (!this.gateCheck.hasResumed()) {
            ColdStartClassPreloadController.performStaticInitializerPreloading(this.controller, this.markerPrefix, this.useSo);
        }
    }
}
