/*
 * Sparse array of capacity 1 holding one entry: the horizontal-scroll intercepting view id mapped
 * to true.
 */
package app.feed;

import android.util.SparseArray;

import com.facebook.lasso.R;

public final class InterceptingViewFlags2 extends SparseArray {
   public InterceptingViewFlags2() {
      super(1);
      this.append(R.id.horizontal_scroll_intercepting_view, true);
   }
}
