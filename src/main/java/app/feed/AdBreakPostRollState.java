/*
 * Holds the state the post-roll transition component keeps across layouts: the shared progress
 * holder, the countdown animator, the avatar outline provider and the background and text colors.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.view.ViewOutlineProvider;

public final class AdBreakPostRollState extends StateContainer2 {

  /**
   * Updates are ignored. The fields change only when initial state is created or copied by
   * transferState.
   */
  @Override
  public final void applyStateUpdate(final StateUpdate stateUpdate) {

  }

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ProgressState progressHolder;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ValueAnimator progressAnimator;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ViewOutlineProvider outlineProvider;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public int backgroundColor;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public int textColor;

}
