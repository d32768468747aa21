package app.feed;

/** Immutable holder of a playback session. */
public final class PlayerSessionRef {
  /**
   * Final, so this reference never changes once set.
   */
  public final KeyframesDocument session;

  public PlayerSessionRef(KeyframesDocument session) {
    this.session = session;
  }
}
