/*
 * Pushes each animated integer onto the progress bar attached to a shared ProgressState, and skips
 * frames while no bar is attached.
 */
package app.feed;

import android.animation.ValueAnimator;

public final class ProgressAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final ProgressState progressState;

  @Override
  public final void onAnimationUpdate(final ValueAnimator animator) {
    // The cast requires an int animator, such as the ValueAnimator.ofInt(0, 100) built in the
    // transition component.
    final int intValue = (Integer) animator.getAnimatedValue();
    final ProgressBarHolder holder = this.progressState.holder;
    if (holder != null) {
      holder.progressBar.setProgress(intValue);
    }
  }

  public ProgressAnimatorUpdateListener(final ProgressState progressState) {
    this.progressState = progressState;
  }
}
