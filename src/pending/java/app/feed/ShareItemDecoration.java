/*
 * Sets horizontal offsets for RecyclerView items: a leading inset on the first item, a trailing
 * inset on the last, and a negative left inset on the rest.
 */
package app.feed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ShareItemDecoration extends ItemDecorationBase {

  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
    Context context = parent.getContext();
    int normalPadding = DimensionUtil.dpToPx(context, -8.0f);
    int largePadding = DimensionUtil.dpToPx(context, 8.0f);
    int position = RecyclerView.A00(view);
    // count is one less than the value returned by A0K.Ar2(). Position 0 is tested first, so a
    // single item gets only the leading inset.
    int count = (parent.A0K.Ar2()) - 1;

    // Items overlap by a negative inset; the first and last item get edge padding
    if (position == 0) {
      outRect.set(largePadding, 0, 0, 0);
    } else if (position >= count) {
      outRect.set(normalPadding, 0, largePadding, 0);
    } else {
      outRect.set(normalPadding, 0, 0, 0);
    }
  }
}
