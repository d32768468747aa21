/*
 * Keeps a replaceable KeyframesDocument reference that starts as the given session.
 */
package app.feed;

public final class PlayerSessionHolder {
  public KeyframesDocument session;

  public PlayerSessionHolder(KeyframesDocument initialSession) {
    this.session = initialSession;
  }
}
