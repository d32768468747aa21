package app.feed;

import com.facebook.lasso.data.logger.LassoLoginFunnelLogger;

/**
 * Writes one funnel step into the queue store, off the calling thread.
 */
public final class EnqueueEventRunnable implements Runnable {
    public final LassoLoginFunnelLogger logger;
    public final SettingsStore store;
    public final FunnelEvent event;

    public EnqueueEventRunnable(LassoLoginFunnelLogger logger, SettingsStore store, FunnelEvent event) {
        this.logger = logger;
        this.store = store;
        this.event = event;
    }

    @Override
    public void run() {
        store.add(event);
    }
}
