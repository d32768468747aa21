/*
 * Pairs a story holder with a state entry that starts at StateKind.ZERO with the given style.
 */
package app.feed;

public final class FeedUnitState {

  public final StoryHolder source;
  public final FeedUnitStateEntry state;

  public FeedUnitState(StoryHolder source, FeedUnitStyle style) {
    this.source = source;
    this.state = new FeedUnitStateEntry(StateKind.ZERO, style);
  }
}
