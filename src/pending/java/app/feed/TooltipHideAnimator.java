/*
 * Hide animation: start scales the view's x and y from 1 to 0 and fades its alpha from 1 to 0, all
 * played together. Scale and fade use separate durations and interpolators. The callback fires
 * through AnimationEndListener3 when the set ends.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class TooltipHideAnimator implements ViewAnimation {
  public Animator animator;

  @Override
  public void start(final View view, final AnimationEndCallback callback) {
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0F, 0.0F});
    scaleX.setDuration(AnimationDurations.get(Constants.EXPAND_COLLAPSE_OUT_DURATION));
    scaleX.setInterpolator(AnimationType.EXPAND_COLLAPSE_OUT.value);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0F, 0.0F});
    scaleY.setDuration(AnimationDurations.get(Constants.EXPAND_COLLAPSE_OUT_DURATION));
    scaleY.setInterpolator(AnimationType.EXPAND_COLLAPSE_OUT.value);
    ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F, 0.0F});
    alpha.setDuration(AnimationDurations.get(Constants.FADE_OUT_DURATION));
    alpha.setInterpolator(AnimationType.FADE_OUT.value);
    AnimatorSet set = new AnimatorSet();
    set.playTogether(new Animator[]{scaleX, scaleY, alpha});
    // The listener is added before start, so the end is reported even for a set that finishes very
    // quickly.
    set.addListener(new AnimationEndListener3(this, callback));
    set.start();
    // The set is stored only after it starts, so isRunning reports false until this point.
    this.animator = set;
  }

  @Override
  public boolean isRunning() {
    // Before the first start the animator is null, so this is false; after that it is true from
    // start until the set ends.
    return animator != null && this.animator.isStarted();
  }
}
