/*
 * Frame layout that limits its own drawing to clipRect, intersected with the canvas size.
 */
package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.facebook.widget.CustomFrameLayout;

public final class ClippedFrameLayout extends CustomFrameLayout {
   /**
    * Starts unbounded, so until it is changed the effective clip is just the canvas bounds.
    */
   public final Rect clipRect = new Rect(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE);

   public ClippedFrameLayout(Context context) {
      super(context);
      // ViewGroups skip onDraw by default; clearing this flag is what makes the clipping in onDraw
      // run.
      this.setWillNotDraw(false);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      int right = Math.min(this.clipRect.right, canvas.getWidth());
      int bottom = Math.min(this.clipRect.bottom, canvas.getHeight());
      // When the clamped rectangle is inverted, nothing is drawn; e.g. left 50 on a 40-wide canvas
      // gives right 40 and skips super.onDraw.
      if (this.clipRect.left <= right && this.clipRect.top <= bottom) {
         canvas.clipRect(this.clipRect.left, this.clipRect.top, right, bottom);
         super.onDraw(canvas);
      }
   }
}
