/*
 * Fetches the current idle callback from the provider under key 42516 and runs it. A null callback
 * is skipped, so the task does nothing when none is available.
 */
package app.feed;

public final class AppStateFlushTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.common.appstate.AppStateManager$4";
    public final AppSessionTracker owner;

    public AppStateFlushTask(AppSessionTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        IdleCallback idleCallback = ((IdleCallbackProvider) ServiceLocator2.get(3, 42516, this.owner.injector)).get();
        if (idleCallback != null) {
            idleCallback.onIdle();
        }
    }
}
