/*
 * Copies each animated value onto the view's elevation, so the ValueAnimator driving it must
 * produce Integer values or the cast fails.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ElevationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final View view;

   public ElevationUpdateListener(View view) {
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int elevation = ((Integer)animator.getAnimatedValue()).intValue();
      this.view.setElevation((float)elevation);
   }
}
