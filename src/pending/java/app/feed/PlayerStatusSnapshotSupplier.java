/*
 * Builds a playback snapshot of the local player: createSnapshot starts from the factory's params
 * for the media, origin and player type, then overwrites position and duration.
 */
package app.feed;

import com.facebook.video.engine.api.VideoPlayerParams;

/**
 * Builds a playback snapshot from the local player.
 */
public final class PlayerStatusSnapshotSupplier implements PromptDataProvider {

  public final TvPlayerStatusView plugin;
  public final RichVideoPlayerParams mediaRef;
  public final PlayerOrigin playbackParams;
  public final VideoPlayer player;
  public final VideoPlayerParams videoParams;

  public PlayerStatusSnapshotSupplier(
          final TvPlayerStatusView plugin,
          final RichVideoPlayerParams mediaRef,
          final PlayerOrigin playbackParams,
          final VideoPlayer player,
          final VideoPlayerParams videoParams) {
    this.plugin = plugin;
    this.mediaRef = mediaRef;
    this.playbackParams = playbackParams;
    this.player = player;
    this.videoParams = videoParams;
  }

  @Override
  public VideoPlaybackParams createSnapshot() {
    VideoPlaybackParams params = VideoParamsFactory.create(mediaRef,
        playbackParams, player.getPlayerType());
    // Position is read from the player at call time, so each snapshot reflects when createSnapshot
    // runs, while duration comes from the video params given to the constructor.
    params.positionMs = player.getCurrentPositionMs();
    params.durationMs = videoParams.videoDurationMs;
    return params;
  }
}
