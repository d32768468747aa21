/*
 * Polling step that updates the view's viewability and then reposts itself after the poll
 * interval, so one post from startPolling keeps it running until it is removed.
 */
package app.feed;

import android.os.Handler;

public final class PollingRunnable implements Runnable {
    public final ViewabilityLoggingView view;

    public PollingRunnable(ViewabilityLoggingView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        try {
            if (view.pollIntervalMs >= 0) {
                view.updateViewability();
                ((Handler) ServiceLocator2.getInstance(0, 8286, view.injector))
                    .postDelayed(this, view.pollIntervalMs);
            }
        } catch (Exception e) {
            // Any exception is logged and the runnable is not reposted, which ends polling.
            Logger2.error("GrootViewabilityLoggingPlugin", "Unable to perform polling action", e);
        }
    }
}
