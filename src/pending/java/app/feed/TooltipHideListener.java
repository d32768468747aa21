/*
 * Calls the tooltip's onHide when its fade-out animation ends, which clears the hidden flag so the
 * next showWithWidth fades in.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TooltipHideListener extends AnimatorListenerAdapter {
   public final BubbleTooltip tooltip;

   public TooltipHideListener(BubbleTooltip tooltip) {
      this.tooltip = tooltip;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.tooltip.onHide();
   }
}
