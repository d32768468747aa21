/*
 * Cast-device callback for one TVCastSession: session changes copy the remote position into the
 * session, player and resume events re-sync the local player, and publishState logs cast
 * availability once.
 */
package app.feed;

/**
 * 播放器状态监听
 */
public final class PlayerStatusListener implements PlayerStatusListenerIface {

  public final TVCastSession plugin;

  public PlayerStatusListener(final TVCastSession plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onSessionChanged() {
    TVCastSession.updateSessionPosition(plugin);
  }

  @Override
  public void onPlayerEvent(final ConnectionState2 connectionState) {
    TVCastSession.updateCastState(plugin);
  }

  @Override
  public void onResume() {
    TVCastSession.updateCastState(plugin);
  }

  @Override
  public void onStop() {
    // Ignored
  }

  @Override
  public void publishState() {
    int currentSessionId = ((CastPlaybackController) ((CastDeviceProvider) ServiceLocator2.getService(1, 24960, plugin.serviceHolder))
            .getSession()).getDeviceCount();
    String videoId = plugin.videoId.get();
    // sessionId and sessionReported are static, so after one report no TVCastSession instance logs
    // again while the flag stays true; e.g. a device count of 2 with sessionId 0 and the flag
    // false logs once and stores 2.
    if (videoId != null && TVCastSession.sessionId != currentSessionId  && !TVCastSession.sessionReported) {
      TVCastSession.sessionId = currentSessionId;
      TVCastSession.sessionReported = true;
      ((CastAvailabilityLogger) ServiceLocator2.getService(3, 25113, plugin.serviceHolder)).logCastAvailability(
              currentSessionId,
              videoId);
    }
  }

}
