/*
 * Answers playback queries (position, duration, flags, type, state) from one of two sources chosen
 * per call by useSessionStore: the single wrapped player, or a player looked up in the registry by
 * session id and origin. The flag starts false and is read on every call, so flipping it switches
 * all later queries at once without rebuilding the resolver. When the chosen source has no usable
 * player, each query returns a neutral default: 0, false, PlayerType.OTHERS or
 * PlaybackState2.ERROR.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Resolves playback state from either a PlayerWrapper or from the VideoPlayerRegistry. */
public final class PlayerStateResolver {
  /**
   * May be null; every wrapper-mode path checks it and isAvailable before delegating.
   */
  public final PlayerWrapper videoPlayer;
  /**
   * Consulted only when useSessionStore is true.
   */
  public final VideoPlayerRegistry sessionStore;

  /**
   * When false, delegate directly to the PlayerWrapper.
   * When true, resolve against the player found in the VideoPlayerRegistry.
   */
  public final AtomicBoolean useSessionStore;

  public PlayerStateResolver(
      PlayerWrapper videoPlayer, VideoPlayerRegistry sessionStore) {
    this.videoPlayer = videoPlayer;
    this.sessionStore = sessionStore;
    // No method of this class changes the flag; callers flip it through the public field.
    useSessionStore = new AtomicBoolean(false);
  }

  /**
   * In registry mode a null session id or origin short-circuits to 0 before any lookup, so the
   * registry never receives nulls from this method.
   */
  public final int resolveCurrentPositionMs(String sessionId, PlayerOrigin origin) {
    if (!useSessionStore.get()) {
      PlayerWrapper wrapper = videoPlayer;
      if (wrapper == null || !wrapper.isAvailable()) return 0;
      return videoPlayer.getCurrentPositionMs();
    }
    if (sessionId == null || origin == null) return 0;
    VideoPlayer player = sessionStore.getPlayer(sessionId, origin);
    if (player == null) return 0;
    return player.getCurrentPositionMs();
  }

  /**
   * Returns the same value as resolveCurrentPositionMs in both modes.
   */
  public final int resolvePositionMs(String sessionId, PlayerOrigin origin) {
    if (!useSessionStore.get()) {
      PlayerWrapper wrapper = videoPlayer;
      if (wrapper == null || !wrapper.isAvailable()) return 0;
      return videoPlayer.getCurrentPositionMs();
    }
    if (sessionId == null || origin == null) return 0;
    VideoPlayer player = sessionStore.getPlayer(sessionId, origin);
    if (player == null) return 0;
    return player.getCurrentPositionMs();
  }

  /**
   * Duration in ms; 0 doubles as the unknown value, so callers cannot tell an unavailable player
   * from a zero-length video.
   */
  public final int resolveDurationMs(String sessionId, PlayerOrigin origin) {
    if (!useSessionStore.get()) {
      PlayerWrapper wrapper = videoPlayer;
      if (wrapper == null || !wrapper.isAvailable()) return 0;
      return videoPlayer.getVideoDurationMs();
    }
    if (sessionId == null || origin == null) return 0;
    VideoPlayer player = sessionStore.getPlayer(sessionId, origin);
    if (player == null) return 0;
    return player.getVideoDurationMs();
  }

  /**
   * Same source selection as the position query, but reads the secondary position from the chosen
   * player.
   */
  public final int resolveSecondaryPositionMs(String sessionId, PlayerOrigin origin) {
    if (!useSessionStore.get()) {
      PlayerWrapper wrapper = videoPlayer;
      if (wrapper == null || !wrapper.isAvailable()) return 0;
      return videoPlayer.getSecondaryPositionMs();
    }
    if (sessionId == null || origin == null) return 0;
    VideoPlayer player = sessionStore.getPlayer(sessionId, origin);
    if (player == null) return 0;
    return player.getSecondaryPositionMs();
  }

  public final boolean resolveIsFinished(String sessionId, PlayerOrigin origin) {
    if (!useSessionStore.get()) {
      PlayerWrapper wrapper = videoPlayer;
      if (wrapper == null || !wrapper.isAvailable()) return false;
      return videoPlayer.isFinished();
    }
    // Passes the session id and origin straight to the registry; a null player from the lookup
    // gives false.
    VideoPlayer player = sessionStore.getPlayer(sessionId, origin);
    if (player == null) return false;
    return player.isFinished();
  }

  public final boolean resolveIsBuffering(String sessionId, PlayerOrigin origin) {
    if (!useSessionStore.get()) {
      PlayerWrapper wrapper = videoPlayer;
      if (wrapper == null || !wrapper.isAvailable()) return false;
      return videoPlayer.isBuffering();
    }
    if (sessionId == null || origin == null) return false;
    VideoPlayer player = sessionStore.getPlayer(sessionId, origin);
    if (player == null) return false;
    return player.isBuffering();
  }

  /**
   * false covers both a player that is not playing and one that cannot be found.
   */
  public final boolean resolveIsPlaying(String sessionId, PlayerOrigin origin) {
    if (!useSessionStore.get()) {
      PlayerWrapper wrapper = videoPlayer;
      if (wrapper == null || !wrapper.isAvailable()) return false;
      return videoPlayer.isPlaying();
    }
    if (sessionId == null || origin == null) return false;
    VideoPlayer player = sessionStore.getPlayer(sessionId, origin);
    if (player == null) return false;
    return player.isPlaying();
  }

  public final boolean resolveIsPrepared(String sessionId, PlayerOrigin origin) {
    if (!useSessionStore.get()) {
      PlayerWrapper wrapper = videoPlayer;
      if (wrapper == null || !wrapper.isAvailable()) return false;
      return videoPlayer.isPrepared();
    }
    if (sessionId == null || origin == null) return false;
    VideoPlayer player = sessionStore.getPlayer(sessionId, origin);
    if (player == null) return false;
    return player.isPrepared();
  }

  /**
   * OTHERS is the fallback type whenever no player can be consulted.
   */
  public final PlayerType resolvePlayerType(String sessionId, PlayerOrigin origin) {
    if (!useSessionStore.get()) {
      PlayerWrapper wrapper = videoPlayer;
      if (wrapper == null || !wrapper.isAvailable()) return PlayerType.OTHERS;
      return videoPlayer.getPlayerType();
    }
    if (sessionId == null || origin == null) return PlayerType.OTHERS;
    VideoPlayer player = sessionStore.getPlayer(sessionId, origin);
    if (player == null) return PlayerType.OTHERS;
    return player.getPlayerType();
  }

  /**
   * ERROR stands for an unavailable player as well as a real error state.
   */
  public final PlaybackState2 resolvePlayerState(String sessionId, PlayerOrigin origin) {
    if (!useSessionStore.get()) {
      PlayerWrapper wrapper = videoPlayer;
      if (wrapper == null || !wrapper.isAvailable()) return PlaybackState2.ERROR;
      PlaybackState2 state = videoPlayer.getPlayerState();
      // A null state from the wrapper is mapped to ERROR; the registry path below returns the
      // player's state unchanged.
      return state == null ? PlaybackState2.ERROR : state;
    }
    if (sessionId == null || origin == null) return PlaybackState2.ERROR;
    VideoPlayer player = sessionStore.getPlayer(sessionId, origin);
    if (player == null) return PlaybackState2.ERROR;
    return player.getPlayerState();
  }
}
