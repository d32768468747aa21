/*
 * Runnable that turns on the viewer count display in the live status view, so the switch can be
 * posted for later. It never turns the display off.
 */
package app.feed;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;

public final class ViewerCountRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.video.inline.status.LiveVideoStatusPlugin$5";
    public final LiveVideoStatusPlugin plugin;

    public ViewerCountRunnable(LiveVideoStatusPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        this.plugin.statusView.setShowViewerCount(true);
    }
}
