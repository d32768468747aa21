/*
 * Calls the tooltip's onShow as soon as the fade-in animation starts, which sets the hidden flag
 * so the next showWithWidth fades out.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TooltipShowListener extends AnimatorListenerAdapter {
   public final BubbleTooltip tooltip;

   public TooltipShowListener(BubbleTooltip tooltip) {
      this.tooltip = tooltip;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      this.tooltip.onShow();
   }
}
