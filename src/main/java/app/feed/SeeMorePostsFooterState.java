/*
 * Litho state container that holds the footer's funnel instance id; update applies nothing.
 */
package app.feed;

public final class SeeMorePostsFooterState extends StateContainer2 {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Integer feedUnitHash;
  @Override
  public final void update(StateUpdate stateUpdate) {
  }
}
