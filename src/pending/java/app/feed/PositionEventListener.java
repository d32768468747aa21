/*
 * Created by each TVCastSession, it reacts to TaggedEvent state events for that session's own
 * video: it re-syncs the local player with the cast session and, when an experiment flag allows,
 * mutes the local player while casting.
 */
package app.feed;

/**
 * Reacts to playback state events of the session's video.
 */
public final class PositionEventListener extends EventSubscriber2 {

  public final TVCastSession plugin;

  public PositionEventListener(final TVCastSession feature) {
    this.plugin = feature;
  }

  @Override
  public Class getEventClass() {
    return TaggedEvent.class;
  }

  @Override
  public void onEvent(final Event input) {
    TaggedEvent event = (TaggedEvent) input;
    PlayerOrigin playerOrigin = plugin.sessionTag.get();
    String videoId = plugin.videoId.get();
    if (playerOrigin == null || videoId == null || !videoId.equals(event.message)) {
      // Only check the playing state when we are playing the same video.
      return;
    }

    VideoPlayer player = ((VideoPlayerRegistry) ServiceLocator2.getService(0, 16897, plugin.serviceHolder))
            .getPlayer(videoId, playerOrigin);
    // Re-syncs on a PLAYING event, or on any state when the local player exists and the feature
    // flag is on.
    if (event.source == PlaybackState2.PLAYING ||
      (null != player && ((FeatureFlags10) ServiceLocator2.getService(5, 16534, plugin.serviceHolder)).isEnabled())) {
      TVCastSession.updateCastState(plugin);
    }

    TVCastSession session = plugin;
    VideoPlayer castPlayer = TVCastSession.getPlayer(session);
    // Muting needs the experiment flag, an available cast provider, a session that is not
    // disconnected and a local player; the volume is then set to zero with the TV-casting reason.
    if (((ExperimentSource2) ServiceLocator2.getService(4, 25087, session.serviceHolder)).mobileConfig.getBoolean(281809986716049L)
        && ((CastDeviceProviderImpl) ServiceLocator2.getService(1, 24960, session.serviceHolder)).available
        && !((CastPlaybackController) ((CastDeviceProvider) ServiceLocator2.getService(1, 24960, session.serviceHolder))
            .getSession()).getConnectionState().isDisconnected()
        && castPlayer != null) {
      castPlayer.setVolume(0.0F, PlaybackReason.BY_TV_CASTING);
    }
  }
}
