/*
 * GridLayoutManager that wraps incoming BinderLayoutParams in BinderLayoutParamsImpl and leaves
 * every other kind of params to the grid's default conversion.
 */
package app.feed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FeedGridLayoutManager extends GridLayoutManager {
  public FeedGridLayoutManager(int i, int i2, boolean z) {
    super(i, i2, z);
  }

  @Override
  public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
    // generateLayoutParams must return a RecyclerView.LayoutParams, so BinderLayoutParams are
    // wrapped instead of passed on.
    if (layoutParams instanceof BinderLayoutParams) {
      return new BinderLayoutParamsImpl((BinderLayoutParams) layoutParams);
    }
    return super.generateLayoutParams(layoutParams);
  }
}
