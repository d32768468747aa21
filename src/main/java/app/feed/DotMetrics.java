/*
 * Converts fixed dp sizes into the pixel width and height used for the typing-dot indicator.
 */
package app.feed;

import android.content.Context;

public final class DotMetrics {
   public final int totalWidth;
   public final int strokeWidth;
   public final int gap;

   public DotMetrics(Context context) {
      this.strokeWidth = DimensionUtil.dpToPx(context, 2.0F);
      int dotsSize = DimensionUtil.dpToPx(context, 6.0F) << 2;
      // Width is two strokes plus four dot sizes, e.g. 4px strokes and 12px dots give 8 + 48 = 56.
      this.totalWidth = (this.strokeWidth << 1) + dotsSize;
      this.gap = dotsSize;
   }
}
