package app.feed;

import android.view.View;

import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;
import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;
import com.facebook.graphql.model.GraphQLMedia;

/**
 * A tap on the status view starts a live rewind when the player is muted and rewind is enabled.
 * Otherwise it collapses an expanded live indicator, or shows the time text and controls.
 */
public final class RewindClickListener implements View.OnClickListener {

    public final FullScreenLiveVideoStatusPlugin plugin;

    public RewindClickListener(FullScreenLiveVideoStatusPlugin fullScreenLiveVideoStatusPlugin) {
        this.plugin = fullScreenLiveVideoStatusPlugin;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerApi videoPlayerApi = ((AdBreakView) this.plugin).videoPlayer;
        boolean z = false;
        // The rewind path needs an existing, muted player. Unmuted taps fall through to the
        // indicator and controls handling.
        boolean z2 = videoPlayerApi != null && videoPlayerApi.isMuted();
        if (z2) {
            GraphQLMedia graphQLMedia = ((LiveVideoStatusPlugin) this.plugin).media;
            if (graphQLMedia != null) {
                z = graphQLMedia.isLiveRewindEnabled();
            }
            if (z) {
                FullScreenLiveVideoStatusPlugin fullScreenLiveVideoStatusPlugin = this.plugin;
                // Without an event bus or playback listener, the tap does nothing, because the
                // return below still runs.
                if (!(((AdBreakView) fullScreenLiveVideoStatusPlugin).eventBus == null || ((AdBreakView) fullScreenLiveVideoStatusPlugin).playbackListener == null)) {
                    VideoPlayerApi currentPlayer = ((AdBreakView) this.plugin).videoPlayer;
                    if (currentPlayer != null) {
                        // The buffer size is read before pausing so the seek log can report both
                        // the earlier and the later value.
                        int bufferSizeMs = currentPlayer.getBufferSizeMs();
                        ((AdBreakView) this.plugin).playbackListener.onPlaybackPaused(PlaybackReason.BY_LIVE_REWIND);
                        String reasonValue = PlaybackReason.BY_LIVE_REWIND.value;
                        // Source index and buffer size are re-read after the pause for the replay
                        // tracker.
                        int sourceIndex = ((AdBreakView) this.plugin).videoPlayer.getSourceIndex();
                        int bufferSizeMs2 = ((AdBreakView) this.plugin).videoPlayer.getBufferSizeMs();
                        ((ReplayTracker) ServiceLocator2.get(6, 16922, this.plugin.scope)).recordReplay(((LiveVideoStatusPlugin) this.plugin).videoId, bufferSizeMs2, sourceIndex);
                        ((AdBreakView) this.plugin).videoPlayer.setLooping(false);
                        ((AdBreakView) this.plugin).eventBus.post(new PlayerActionEvent(PlaybackReason.BY_LIVE_REWIND));
                        ((VideoEventLogger) ServiceLocator2.get(7, 16711, this.plugin.scope)).logSeek(((LiveVideoStatusPlugin) this.plugin).videoParams, ((AdBreakView) this.plugin).playbackListener.getRichVideoPlayerParams().videoPlayerParams.trackingCodes, ((AdBreakView) this.plugin).videoPlayer.getPlayerType(), reasonValue, bufferSizeMs, ((AdBreakView) this.plugin).videoPlayer.getBufferSizeMs(), ((LiveVideoStatusPlugin) this.plugin).videoParams.videoId, ((AdBreakView) this.plugin).videoPlayer.getPlayerOrigin(), ((LiveVideoStatusPlugin) this.plugin).videoParams.isLiveStream, ((LiveVideoStatusPlugin) this.plugin).videoParams.isBroadcast, ((AdBreakView) this.plugin).videoPlayer.isMuted());
                        ((AdBreakView) this.plugin).eventBus.post(new AutoplayEvent2(false));
                        ((AdBreakView) this.plugin).eventBus.post(new AnimationEvent(PlaybackReason.BY_LIVE_REWIND));
                    }
                }
                // Once rewind applies, the tap never reaches the indicator or controls handling,
                // even if no rewind was started.
                return;
            }
        }
        // Collapsing the indicator takes precedence. The next tap then shows time text and
        // controls.
        if (this.plugin.statusView.liveIndicatorView.isExpanded) {
            this.plugin.statusView.liveIndicatorView.setExpanded(false, 2);
            return;
        }
        this.plugin.statusView.showTimeText(true);
        this.plugin.showControls();
    }
}
