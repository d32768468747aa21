/*
 * Animator listener that acts only on repeat events: each repeat applies the stored delay as the
 * stored AnimatorSet's start delay, while start, end and cancel callbacks do nothing.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public final class DelayRepeatListener implements Animator.AnimatorListener {
   public final ContextHolder owner;
   public final AnimatorSet animatorSet;
   public final int delayMs;

   public DelayRepeatListener(ContextHolder owner, AnimatorSet animatorSet, int delayMs) {
      this.owner = owner;
      this.animatorSet = animatorSet;
      this.delayMs = delayMs;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      // Widened from int to the long milliseconds that setStartDelay takes.
      this.animatorSet.setStartDelay((long)this.delayMs);
   }
}
