/*
 * Listener that TooltipHideAnimator adds to its animator set. When the set ends, including through
 * a cancel, it calls the callback passed to start.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener3 extends AnimatorListenerAdapter {
  public final TooltipHideAnimator animator;
  public final AnimationEndCallback callback;

  public AnimationEndListener3(TooltipHideAnimator animator, AnimationEndCallback callback) {
    this.animator = animator;
    this.callback = callback;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    this.callback.onEnd();
  }
}
