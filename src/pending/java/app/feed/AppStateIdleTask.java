/*
 * Adds the tracker's idle handler to the message queue of the thread running this task, so that
 * thread needs a Looper.
 */
package app.feed;

import android.os.Looper;

public final class AppStateIdleTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.common.appstate.AppStateManager$3";
    public final AppSessionTracker owner;

    public AppStateIdleTask(AppSessionTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Looper.myQueue().addIdleHandler(this.owner.idleHandler);
    }
}
