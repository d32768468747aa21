/*
 * Animates a view's corner radius by installing a new AnimatedRoundRectOutline with the current
 * Integer value on each frame; width and height stay fixed at what the constructor received.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.view.View;

public final class OutlineRadiusListener implements ValueAnimator.AnimatorUpdateListener {
   public final View view;
   public final int width;
   public final int height;

   public OutlineRadiusListener(View view, int width, int height) {
      this.view = view;
      this.width = width;
      this.height = height;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int radius = ((Integer)animator.getAnimatedValue()).intValue();
      this.view.setOutlineProvider(new AnimatedRoundRectOutline(this, radius));
   }
}
