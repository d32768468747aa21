/*
 * Drawable that paints the sourceRect region of a bitmap held in an image reference, scaled into
 * the drawable's bounds. Its intrinsic size is the size of that rect, and alpha and color filter
 * calls have no effect.
 */
package app.feed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ImageDrawable extends Drawable {
   public final ImageReference imageHolder;
   public final Rect sourceRect;

   public ImageDrawable(ImageReference reference, Rect rect) {
      // Holds the result of ImageReference.cloneOf rather than the given reference.
      this.imageHolder = ImageReference.cloneOf(reference);
      this.sourceRect = rect;
   }

   @Override
   public final void draw(Canvas canvas) {
      ImageReference holder = this.imageHolder;
      // Draws nothing when the reference is null, not valid, or holds no bitmap.
      if (holder != null && holder.isValid() && this.imageHolder.get() != null) {
         canvas.drawBitmap((Bitmap)this.imageHolder.get(), this.sourceRect, this.getBounds(), null);
      }

   }

   @Override
   public final int getIntrinsicHeight() {
      Rect rect = this.sourceRect;
      // The height is the source rect's span, for example top 10 and bottom 60 give 50;
      // getIntrinsicWidth works the same way with left and right.
      return rect.bottom - rect.top;
   }

   @Override
   public final int getIntrinsicWidth() {
      Rect rect = this.sourceRect;
      return rect.right - rect.left;
   }

   @Override
   public final int getOpacity() {
      // 0 is PixelFormat.UNKNOWN.
      return 0;
   }

   @Override
   public final void setAlpha(int alpha) {
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
   }
}
