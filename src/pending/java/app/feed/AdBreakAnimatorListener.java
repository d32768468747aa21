/*
 * Drives the ad break state machine from the countdown animator: a cancel resets the ad break to
 * AD_BREAK_NONE, and an end reports the transition end.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AdBreakAnimatorListener extends AnimatorListenerAdapter {
  public final AdBreakStateMachine adBreak;

  @Override
  public final void onAnimationCancel(final Animator animator) {
    AdBreakStateMachine.transitionToAdBreakState(this.adBreak, AdState.AD_BREAK_NONE);
  }

  @Override
  public final void onAnimationEnd(final Animator animator) {
    // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled countdown
    // reaches both the reset and this call.
    this.adBreak.onTransitionEnd();
  }

  public AdBreakAnimatorListener(final AdBreakStateMachine adBreak) {
    super();
    this.adBreak = adBreak;
  }
}
