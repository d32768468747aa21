/*
 * Gives a view a fixed rounded-rectangle outline from the origin to the given width and height;
 * unlike AnimatedRoundRectOutline, all three values are set once at construction.
 */
package app.feed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutlineProvider extends ViewOutlineProvider {
   public final int width;
   public final int height;
   public final int radius;

   public RoundRectOutlineProvider(int width, int height, int radius) {
      this.width = width;
      this.height = height;
      this.radius = radius;
   }

   @Override
   public final void getOutline(View view, Outline outline) {
      if (outline != null) {
         outline.setRoundRect(0, 0, this.width, this.height, (float)this.radius);
      }

   }
}
