/*
 * Handles taps on the full-screen live status view. When the player is muted and the media allows
 * live rewind, a tap starts a live rewind: it pauses with the BY_LIVE_REWIND reason, records a
 * replay, turns looping off, logs a seek and posts three events on the plugin's event bus.
 * Otherwise the tap collapses the live indicator if it is expanded, or else shows the time text
 * and the controls.
 */
package app.feed;

import android.view.View;

import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;
import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;
import com.facebook.graphql.model.GraphQLMedia;

public final class RewindClickListener implements View.OnClickListener {

    public final FullScreenLiveVideoStatusPlugin plugin;

    public RewindClickListener(FullScreenLiveVideoStatusPlugin fullScreenLiveVideoStatusPlugin) {
        this.plugin = fullScreenLiveVideoStatusPlugin;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerApi videoPlayerApi = ((BasePlugin) this.plugin).richVideoPlayer;
        boolean z = false;
        // Rewind is considered only for a muted player; a missing or unmuted player goes straight
        // to the indicator handling below.
        boolean z2 = videoPlayerApi != null && videoPlayerApi.isMuted();
        if (z2) {
            GraphQLMedia graphQLMedia = ((LiveVideoStatusPlugin) this.plugin).media;
            if (graphQLMedia != null) {
                z = graphQLMedia.isLiveRewindEnabled();
            }
            // Once rewind applies, the method returns even when the event bus or player is
            // missing, so the indicator fallback does not run in that case.
            if (z) {
                FullScreenLiveVideoStatusPlugin fullScreenLiveVideoStatusPlugin = this.plugin;
                // Both the event bus and the player must be non-null before the player is read
                // again into currentPlayer.
                if (!(((BasePlugin) fullScreenLiveVideoStatusPlugin).eventBus == null || ((BasePlugin) fullScreenLiveVideoStatusPlugin).richVideoPlayer == null)) {
                    VideoPlayerApi currentPlayer = ((BasePlugin) this.plugin).richVideoPlayer;
                    if (currentPlayer != null) {
                        // The buffer size is read before the pause so that logSeek receives both
                        // the earlier value and a later reading.
                        int bufferSizeMs = currentPlayer.getBufferSizeMs();
                        ((BasePlugin) this.plugin).richVideoPlayer.onPlaybackPaused(PlaybackReason.BY_LIVE_REWIND);
                        String reasonValue = PlaybackReason.BY_LIVE_REWIND.value;
                        int sourceIndex = ((BasePlugin) this.plugin).richVideoPlayer.getSourceIndex();
                        // This reading, taken after the pause, goes to the replay tracker together
                        // with the source index.
                        int bufferSizeMs2 = ((BasePlugin) this.plugin).richVideoPlayer.getBufferSizeMs();
                        ((ReplayTracker) ServiceLocator2.get(6, 16922, this.plugin.scope)).recordReplay(((LiveVideoStatusPlugin) this.plugin).videoId, bufferSizeMs2, sourceIndex);
                        ((BasePlugin) this.plugin).richVideoPlayer.setLooping(false);
                        ((BasePlugin) this.plugin).eventBus.post(new PlayerActionEvent(PlaybackReason.BY_LIVE_REWIND));
                        ((VideoEventLogger) ServiceLocator2.get(7, 16711, this.plugin.scope)).logSeek(((LiveVideoStatusPlugin) this.plugin).videoParams, ((BasePlugin) this.plugin).richVideoPlayer.getRichVideoPlayerParams().videoPlayerParams.trackingCodes, ((BasePlugin) this.plugin).richVideoPlayer.getPlayerType(), reasonValue, bufferSizeMs, ((BasePlugin) this.plugin).richVideoPlayer.getBufferSizeMs(), ((LiveVideoStatusPlugin) this.plugin).videoParams.videoId, ((BasePlugin) this.plugin).richVideoPlayer.getPlayerOrigin(), ((LiveVideoStatusPlugin) this.plugin).videoParams.isLiveStream, ((LiveVideoStatusPlugin) this.plugin).videoParams.isBroadcast, ((BasePlugin) this.plugin).richVideoPlayer.isMuted());
                        ((BasePlugin) this.plugin).eventBus.post(new AutoplayEvent2(false));
                        ((BasePlugin) this.plugin).eventBus.post(new AnimationEvent(PlaybackReason.BY_LIVE_REWIND));
                    }
                }
                return;
            }
        }
        // An expanded indicator is collapsed (mode 2), and nothing else happens on this tap.
        if (this.plugin.statusView.liveIndicatorView.isExpanded) {
            this.plugin.statusView.liveIndicatorView.setExpanded(false, 2);
            return;
        }
        // This path is reached only when rewind did not apply and the indicator was not expanded.
        this.plugin.statusView.showTimeText(true);
        this.plugin.showControls();
    }
}
