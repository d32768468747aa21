/*
 * Supplies a fresh playback snapshot on demand. Each getPlaybackState call builds a state from the
 * stored video params, the session and the player's type. It then fills in the player's live
 * position and the duration captured in the player params.
 */
package app.feed;

import com.facebook.video.engine.api.VideoPlayerParams;

public final class PlaybackStateProvider implements PromptDataProvider {
   public final VideoPlayerParams playerParams;
   public final PlayerOrigin sessionId;
   public final RichVideoPlayerParams videoParams;
   public final VideoPlayer player;
   public final TVConnectPlugin plugin;

   public PlaybackStateProvider(TVConnectPlugin plugin, RichVideoPlayerParams videoParams, PlayerOrigin sessionId, VideoPlayer player, VideoPlayerParams playerParams) {
      this.plugin = plugin;
      this.videoParams = videoParams;
      this.sessionId = sessionId;
      this.player = player;
      this.playerParams = playerParams;
   }

   @Override
   public final TvPlaybackState getPlaybackState() {
      TvPlaybackState playbackState = VideoParamsFactory.create(this.videoParams, this.sessionId, this.player.getPlayerType());
      playbackState.positionMs = this.player.getCurrentPositionMs();
      playbackState.durationMs = this.playerParams.videoDurationMs;
      return playbackState;
   }
}
