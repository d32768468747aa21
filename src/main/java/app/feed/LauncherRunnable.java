/*
 * Runnable posted by LauncherFetchCallback; when run, it starts a LauncherTask for the fetched
 * node using the logging context that was built before posting.
 */
package app.feed;

public final class LauncherRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.wem.privatesharing.util.WemPrivateSharingHomeLauncher$3";
    public final CacheKey2 logger;
    public final LauncherHolder2 launcherHolder;
    /**
     * The fetch callback only constructs this runnable with a non-null node.
     */
    public final Object node;

    public LauncherRunnable(LauncherHolder2 launcherHolder, Object node, CacheKey2 logger) {
        this.launcherHolder = launcherHolder;
        this.node = node;
        this.logger = logger;
    }

    @Override
    public final void run() {
        new LauncherTask(this.node, this.logger).launch();
    }
}
