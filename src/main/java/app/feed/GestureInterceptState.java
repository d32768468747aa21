/*
 * Holds the detector state and shared props of one intercept component; applyUpdate ignores every
 * update.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

/**
 * State of the GestureInterceptComponent
 */
public final class GestureInterceptState extends StateContainer2 {
  @Comparable(type=13)
  public TouchState mTouchState;
  @Comparable(type=13)
  public GestureProps mStateProps;

  @Override
  public final void applyUpdate(StateUpdate stateUpdate) {}
}
