/*
 * Holds the log context that ContentTextComponent keeps across state transfers; state updates
 * change nothing.
 */
package app.feed;

public final class ContentTextStateContainer extends StateContainer2 {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public LogContext3 textState;

  @Override
  public final void updateState(StateUpdate update) {}
}
