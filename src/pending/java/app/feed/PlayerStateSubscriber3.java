/*
 * Starts the seek bar when the player reports PLAYING. It sets the bar's maximum to the video
 * duration so that progress is measured in milliseconds, makes the bar visible and runs the
 * progress updater. Events that arrive while the plugin has no player are ignored.
 */
package app.feed;

import android.view.View;

public final class PlayerStateSubscriber3 extends EventSubscriber {
    public final VideoSeekBarPlugin plugin;

    public PlayerStateSubscriber3(VideoSeekBarPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class getEventClass() {
        return TaggedEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        TaggedEvent playerEvent = (TaggedEvent) event;

        if (plugin.richVideoPlayer != null) {
            if (playerEvent.source == PlaybackState2.PLAYING) {
                plugin.videoDurationMs = VideoSeekBarPlugin.getVideoDurationMs(plugin);
                plugin.seekBar.setMax(plugin.videoDurationMs);
                plugin.seekBar.setVisibility(View.VISIBLE);
                plugin.progressRunnable.run();
            }
        }
    }
}
