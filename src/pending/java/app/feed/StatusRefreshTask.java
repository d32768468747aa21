/*
 * Wraps TvPlayerStatusView.updateStatus for the captured view in a Runnable so the update can be
 * posted and run later.
 */
package app.feed;

public final class StatusRefreshTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.groot.plugins.tv.TVPlayerStatusPlugin$4";
    public final TvPlayerStatusView plugin;

    public StatusRefreshTask(final TvPlayerStatusView plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        TvPlayerStatusView.updateStatus(plugin);
    }
}
