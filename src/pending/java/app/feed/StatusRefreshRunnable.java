/*
 * Runnable that calls refreshStatus on the live status plugin each time it runs, so a refresh can
 * be posted to a Handler for later.
 */
package app.feed;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;

public final class StatusRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.video.inline.status.LiveVideoStatusPlugin$4";
    public final LiveVideoStatusPlugin plugin;

    public StatusRefreshRunnable(LiveVideoStatusPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        this.plugin.refreshStatus();
    }
}
