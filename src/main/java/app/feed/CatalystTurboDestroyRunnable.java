/*
 * Second step of the teardown chain, run on queue A00. It tells the turbo module manager the
 * instance is being destroyed, then hands off to AsyncDestroyRunnable on queue A02.
 */
package app.feed;

public final class CatalystTurboDestroyRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.react.bridge.CatalystInstanceImpl$1$1";
    public final CatalystIdleRunnable outerRunnable;

    public CatalystTurboDestroyRunnable(CatalystIdleRunnable catalystIdleRunnable) {
        this.outerRunnable = catalystIdleRunnable;
    }

    @Override
    public final void run() {
        TurboModuleManager2 turboModuleManager2 = this.outerRunnable.catalystInstance.mTurboModuleManagerJSIModule;
        // The manager field may be null, in which case that notice is skipped and the chain still
        // continues.
        if (turboModuleManager2 != null) {
            turboModuleManager2.onCatalystInstanceDestroy();
        }
        this.outerRunnable.catalystInstance.getReactQueueConfiguration().A02.runOnQueue(new AsyncDestroyRunnable(this));
    }
}
