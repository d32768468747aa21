/*
 * Adds a left offset to the first item and a right offset to the last; each offset is the button
 * padding plus half of any width left after all items are laid end to end.
 */
package app.feed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.lasso.R;

import X._1P3;
import X._1P6;
import X._1PL;

public final class EndScreenItemDecoration extends _1P3 {
  public final int space;
  public final EndScreenConfig style;

  @Override
  public final void A05(Rect rect, View view, RecyclerView recyclerView, _1PL state) {
    super.A05(rect, view, recyclerView, state);
    _1P6 manager = recyclerView.A0M;
    if (manager != null) {
      int position = _1P6.A03(view);
      int count = manager.A0C();
      int boundary = count - 1;
      if (position == 0 || position == boundary) {
        int width = manager.A04;
        int padding = view.getResources().getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material);
        // Example: padding 10, space 100, count 3 and width 500 give itemWidth 120 and leftover
        // 500 - (360 + 20) = 120, so margin = 10 + 60 = 70. A single item is both first and last,
        // so it gets both margins.
        int itemWidth = padding + padding + space;
        // Centers the row of items when they are narrower than the list.
        int margin = padding + (Math.max(0, width - (count * itemWidth + padding + padding)) >> 1);
        if (position == 0) {
          rect.left = margin;
        }
        if (position == boundary) {
          rect.right = margin;
        }
      }
    }
  }

  public EndScreenItemDecoration(EndScreenConfig endScreenConfig, int space) {
    this.style = endScreenConfig;
    this.space = space;
  }
}
