/*
 * Bundles the three dot views with fixed animation settings: a 6dp travel offset, 1633ms duration
 * and 367ms repeat delay.
 */
package app.feed;

import android.view.View;

public final class DotViews {
   public final int offsetDp;
   public final View dot1;
   public final View dot2;
   public final View dot3;
   public final int durationMs;
   public final int delayMs;

   public DotViews(View dot1, View dot2, View dot3) {
      this.dot1 = dot1;
      this.dot2 = dot2;
      this.dot3 = dot3;
      this.offsetDp = 6;
      this.durationMs = 1633;
      this.delayMs = 367;
   }
}
