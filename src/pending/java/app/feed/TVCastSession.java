/*
 * Keeps a local video player in step with a TV cast session for one video. Listeners call
 * updateSessionPosition to copy the remote position and duration into the instance, and
 * updateCastState to pause the local player while the TV plays this video or to resume or finish
 * it once the session has moved on. Both need videoId and sessionTag set first; until then
 * getPlayer returns null and the updates do nothing.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the local player in step with a TV cast session.
 */
public final class TVCastSession {

  /** 当前播放时长 **/
  public int positionMs;
  /** 视频时长 **/
  public int durationMs;

  /** 投屏会话id **/
  public static int sessionId;
  /** 会话已上报 **/
  public static boolean sessionReported;

  /**
   * Subscriber built with this session; it filters events by videoId and calls updateCastState.
   */
  public final PositionEventListener eventListener;
  public final AtomicReference<PlayerOrigin> sessionTag;
  public final AtomicReference<String> videoId;
  /**
   * Event bus for completion events; when null, updateCastState still rewinds the player but posts
   * nothing.
   */
  public final AtomicReference<EventBus4> statusListenerRef;
  public PlayerStatusListenerIface listener;
  public ScopedProvider2 serviceHolder;

  /**
   * Reason passed on every local pause, seek and resume that updateCastState issues.
   */
  public static final PlaybackReason PLAYBACK_REASON = PlaybackReason.BY_CHROME_CAST;

  public TVCastSession(final InjectorContext injector) {
    this.serviceHolder = new ScopedProvider2(6, injector);
    this.sessionTag = new AtomicReference<PlayerOrigin>(null);
    this.videoId = new AtomicReference<String>(null);
    this.statusListenerRef = new AtomicReference<EventBus4>(null);
    this.eventListener = new PositionEventListener(this);
  }

  /**
   * Copies the remote playback position and duration into the session.
   *
   * @param session session instance
   */
  public static void updateSessionPosition(final TVCastSession session) {
    CastPlaybackController controller = (CastPlaybackController) ((CastDeviceProvider) ServiceLocator2
            .getService(1, 24960, session.serviceHolder)).getSession();
    String videoId = session.videoId.get();
    // Leaves the stored values unchanged when no video is bound, the session is disconnected or
    // the TV shows another video, so they keep the last synced position.
    if (videoId == null || controller.getConnectionState().isDisconnected() ||
            !controller.isCurrentVideo(videoId)) {
      return;
    }
    VideoPlaybackParams videoPlaybackParams = controller.getVideoInfo();
    if (videoPlaybackParams != null) {
      session.durationMs = videoPlaybackParams.durationMs;
      session.positionMs = videoPlaybackParams.positionMs;
    }
  }

  /**
   * 播放状态: 更新播放器的连接状态
   *
   * Updates the local player from the state of the remote player.
   *
   * @param session session instance
   */
  public static void updateCastState(final TVCastSession session) {
    // ChromeCast不支持或视频id没有在播放
    if (!((CastDeviceProviderImpl) ServiceLocator2.getService(1, 24960, session.serviceHolder)).available
            || session.videoId.get() == null) {
      return;
    }

    CastPlaybackController controller = (CastPlaybackController) ((CastDeviceProvider) ServiceLocator2
            .getService(1, 24960, session.serviceHolder)).getSession();
    String videoId = session.videoId.get();
    // 检查会话视频源是否是当前视频id或者被替换，无论当前是否连接中或者其他情况
    boolean currentVideo = controller.isCurrentVideo(videoId);
    boolean switchedVideo = controller.isSecondaryVideo(videoId);
    // 是否已连接上ChromeCast
    boolean connected;
    // An experiment flag picks the rule, either not disconnected or strictly isConnected; the
    // availability check repeats the one above.
    if (!((CastDeviceProviderImpl) ServiceLocator2.getService(1, 24960, session.serviceHolder)).available) {
      connected = false;
    } else if (((ExperimentSource2) ServiceLocator2.getService(4, 25087, session.serviceHolder))
            .mobileConfig.getBoolean(281809987174806L)) {
      connected = !((CastPlaybackController) ((CastDeviceProvider) ServiceLocator2
              .getService(1, 24960, session.serviceHolder)).getSession()).getConnectionState().isDisconnected();
    } else {
      connected = ((CastPlaybackController) ((CastDeviceProvider) ServiceLocator2
              .getService(1, 24960, session.serviceHolder)).getSession()).getConnectionState().isConnected();
    }
    if (connected && currentVideo) {
      // The TV is playing video for this player.

      VideoPlayer videoPlayer = getPlayer(session);
      // Only a player not already pausing is paused, and the remote position is copied first so a
      // later resume can seek to it.
      if (videoPlayer != null && videoPlayer.getPlayerState() != null &&
              !videoPlayer.getPlayerState().isPausingState()) {
        updateSessionPosition(session);
        videoPlayer.onPlaybackPaused(PLAYBACK_REASON);
      }
    } else if (switchedVideo) {
      // Equal position and duration mean the remote run finished; both start at 0, so before any
      // sync this branch is taken.
      if (session.positionMs == session.durationMs) {
        // 播放会话已在远端播放完成时，返回播放状态完成
        VideoPlayer videoPlayer = getPlayer(session);
        if (videoPlayer != null) {
          // Rewinds to 0 and posts PLAYBACK_COMPLETE followed by the duration as an IndexEvent, so
          // subscribers see completion and the final index.
          videoPlayer.onSeek(0, PLAYBACK_REASON);
          EventBus4 eventBus = session.statusListenerRef.get();
          if (eventBus != null) {
            TaggedEvent finishEvent = new TaggedEvent(
                    session.videoId.get(), PlaybackState2.PLAYBACK_COMPLETE, PLAYBACK_REASON);
            eventBus.post(finishEvent);
            // 上报远端视频播放进度
            IndexEvent endEvent = new IndexEvent(session.durationMs);
            eventBus.post(endEvent);
          }
        }
      } else {
        // 视频未播放完成
        VideoPlayer videoPlayer = getPlayer(session);
        if (videoPlayer != null &&
                videoPlayer.getPlayerState() != null &&
                !videoPlayer.getPlayerState().isPlayingState()) {
          // E.g. positionMs 45000 of 120000 seeks the local player to 45000 ms and resumes it,
          // only when it is not already playing.
          videoPlayer.onSeek(session.positionMs, PLAYBACK_REASON);
          videoPlayer.onPlaybackResumed(PLAYBACK_REASON);
        }
      }
    }
  }

  public static VideoPlayer getPlayer(final TVCastSession session) {
    final String vid = session.videoId.get();
    final PlayerOrigin entryTag = session.sessionTag.get();
    if (vid != null && entryTag != null) {
      return ((VideoPlayerRegistry) ServiceLocator2.getService(0, 16897, session.serviceHolder))
              .getPlayer(vid, entryTag);
    } else {
      return null;
    }
  }

}
