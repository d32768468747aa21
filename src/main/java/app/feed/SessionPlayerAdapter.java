/*
 * Binds one session id and origin to a shared PlayerStateResolver so the PlayerStateProvider
 * interface can be answered without arguments. Most getters delegate straight to the resolver;
 * total time spent repeats the resolver's two-mode logic inline, reading its flag, wrapper and
 * registry fields directly.
 */
package app.feed;

public final class SessionPlayerAdapter implements PlayerStateProvider {
  public final PlayerStateResolver stateResolver;
  public final String sessionId;
  public final PlayerOrigin playerOrigin;

  public SessionPlayerAdapter(
      PlayerStateResolver stateResolver, String sessionId, PlayerOrigin playerOrigin) {
    this.stateResolver = stateResolver;
    this.sessionId = sessionId;
    this.playerOrigin = playerOrigin;
  }

  /**
   * The stored id and origin may be null; in registry mode the resolver then returns its default
   * of 0.
   */
  @Override
  public final int getCurrentPositionMs() {
    PlayerStateResolver resolver = stateResolver;
    return resolver.resolveCurrentPositionMs(sessionId, playerOrigin);
  }

  @Override
  public final PlayerOrigin getPlayerOrigin() {
    return playerOrigin;
  }

  @Override
  public final PlaybackState2 getPlayerState() {
    PlayerStateResolver resolver = stateResolver;
    return resolver.resolvePlayerState(sessionId, playerOrigin);
  }

  @Override
  public final PlayerType getPlayerType() {
    PlayerStateResolver resolver = stateResolver;
    return resolver.resolvePlayerType(sessionId, playerOrigin);
  }

  /**
   * Mirrors the resolver's rules: wrapper mode needs a non-null, available wrapper, and registry
   * mode needs a non-null id and origin plus a found player; every other case falls through to 0.
   */
  @Override
  public final long getTotalVideoTimeSpent() {
    PlayerStateResolver resolver = stateResolver;
    String id = sessionId;
    PlayerOrigin origin = playerOrigin;
    if (!resolver.useSessionStore.get()) {
      PlayerWrapper wrapper = resolver.videoPlayer;
      if (wrapper != null && wrapper.isAvailable()) {
        return resolver.videoPlayer.getTotalVideoTimeSpent();
      }
    } else if (id == null || origin == null) {
      return 0L;
    } else {
      VideoPlayer player = resolver.sessionStore.getPlayer(id, origin);
      if (player == null) {
        return 0L;
      }
      return player.getTotalVideoTimeSpent();
    }
    return 0L;
  }

  @Override
  public final int getVideoDurationMs() {
    PlayerStateResolver resolver = stateResolver;
    return resolver.resolveDurationMs(sessionId, playerOrigin);
  }

  @Override
  public final boolean isPlaying() {
    PlayerStateResolver resolver = stateResolver;
    return resolver.resolveIsPlaying(sessionId, playerOrigin);
  }
}
