/*
 * Holds a player reference and a listener reference together as one immutable pair.
 */
package app.feed;

public final class AdBreakPair {
  public final PlayerRef first;

  public final ListenerRef second;

  public AdBreakPair(PlayerRef first, ListenerRef second) {
    this.first = first;
    this.second = second;
  }
}
