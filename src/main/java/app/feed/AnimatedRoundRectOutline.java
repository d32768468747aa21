/*
 * Reports a rounded-rectangle outline whose size comes from an OutlineRadiusListener's width and
 * height and whose corner radius is fixed per instance; that listener builds a new one on each
 * animation frame.
 */
package app.feed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class AnimatedRoundRectOutline extends ViewOutlineProvider {
   public final OutlineRadiusListener evaluator;
   public final int radius;

   public AnimatedRoundRectOutline(OutlineRadiusListener evaluator, int radius) {
      this.evaluator = evaluator;
      this.radius = radius;
   }

   @Override
   public final void getOutline(View view, Outline outline) {
      if (outline != null) {
         outline.setRoundRect(0, 0, this.evaluator.width, this.evaluator.height, (float)this.radius);
      }

   }
}
