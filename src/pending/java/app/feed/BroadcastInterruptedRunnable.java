/*
 * Switches the live status plugin's overlay to its broadcast-interrupted look. It shows the stars
 * view, shows the status view unless the plugin reports live as hidden, and shows the commercial
 * view with the interrupted text.
 */
package app.feed;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;

public final class BroadcastInterruptedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.video.inline.status.LiveVideoStatusPlugin$2";
    public final LiveVideoStatusPlugin plugin;

    public BroadcastInterruptedRunnable(LiveVideoStatusPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        LiveVideoStatusPlugin plugin = this.plugin;
        // Each view receives the plugin's current player size before it is made visible (0).
        plugin.statusView.setVideoPlayerViewSize(plugin.videoPlayerViewSize);
        this.plugin.starsView.setVisibility(0);
        LiveVideoStatusPlugin plugin2 = this.plugin;
        plugin2.statusView.setVisibility(LiveVideoStatusPlugin.isLiveHidden(plugin2) ? 8 : 0);
        this.plugin.commercialView.setLiveText(PlaybackInterruption.BROADCAST_INTERRUPTED);
        LiveVideoStatusPlugin plugin3 = this.plugin;
        plugin3.commercialView.setVideoPlayerViewSize(plugin3.videoPlayerViewSize);
        this.plugin.commercialView.setVisibility(0);
    }
}
