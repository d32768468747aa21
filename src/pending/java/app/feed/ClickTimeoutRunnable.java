/*
 * Runs after a click delay to handle a lone click on the video. It clears the click counter and
 * then either posts a play request and animates the play icon, or posts a player-state event and
 * hides the control view.
 */
package app.feed;

import android.view.View;

import com.facebook.lasso.R;

public final class ClickTimeoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.plugins.VideoClickPlugin$2$1";
    public final ClickPluginHost host;

    public ClickTimeoutRunnable(ClickPluginHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // A single click toggles playback once the double-click window has passed.
        if (VideoClickPlugin.getNumberOfClicks(host.plugin) == 1) {
            VideoClickPlugin plugin = host.plugin;
            // The counter is reset under the plugin's own lock, so other code that locks the
            // plugin sees a consistent count.
            synchronized (plugin) {
                plugin.clickCount = 0;
            }
            VideoClickPlugin p = host.plugin;
            // With no state store there is nothing to read, so after the reset nothing else
            // happens.
            if (p.stateStore != null) {
                if (p.stateStore.isPlaying() || plugin.stateStore.isSpatialAudioEnabled()) {
                    plugin.eventBus.post(new PlayRequestEvent(PlaybackReason.BY_USER));
                    IconAnimator.animateIcon(
                            plugin.controlView, 50, R.drawable.lasso_icons_play_filled_72, plugin.animatorListener);
                } else {
                    plugin.eventBus.post(new PlayerStateEvent(PlaybackReason.BY_USER));
                    plugin.controlView.setVisibility(View.GONE);
                }
            }
        }
    }
}
