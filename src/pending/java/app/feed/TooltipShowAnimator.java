/*
 * Show animation, the reverse of TooltipHideAnimator: it scales x and y from 0 to 1 and fades
 * alpha from 0 to 1, with the fade delayed by 50 ms. It reports no end callback; callers can poll
 * isRunning or force the final state with end.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class TooltipShowAnimator implements ViewAnimation2 {
  public Animator animator;

  @Override
  public void end() {
    // Calling end before any start does nothing.
    if (this.animator != null) {
      // Ending jumps the view to its final values, full scale and full opacity.
      this.animator.end();
    }

  }

  @Override
  public void setListener(SpringListener listener) {
  }

  @Override
  public boolean isRunning() {
    return this.animator != null && this.animator.isStarted();
  }

  @Override
  public void start(final View view) {
    // Keeps the view transparent during the 50 ms fade delay, before the alpha animator begins
    // applying its values.
    view.setAlpha(0.0F);
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.0F, 1.0F});
    scaleX.setDuration(AnimationDurations.get(Constants.EXPAND_COLLAPSE_IN_DURATION));
    scaleX.setInterpolator(AnimationType.EXPAND_COLLAPSE_IN.value);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.0F, 1.0F});
    scaleY.setDuration(AnimationDurations.get(Constants.EXPAND_COLLAPSE_IN_DURATION));
    scaleY.setInterpolator(AnimationType.EXPAND_COLLAPSE_IN.value);
    ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F});
    alpha.setDuration(AnimationDurations.get(Constants.FADE_IN_DURATION));
    alpha.setInterpolator(AnimationType.FADE_IN.value);
    alpha.setStartDelay(50L);
    AnimatorSet set = new AnimatorSet();
    set.playTogether(new Animator[]{scaleX, scaleY, alpha});
    set.start();
    // The stored set is what isRunning and end act on; a second start replaces it without ending
    // the first.
    this.animator = set;
  }
}
