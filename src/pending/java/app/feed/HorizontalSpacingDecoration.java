/*
 * Item decoration for a horizontal list of column-sized cards. Each item gets 2 dp gaps on both
 * sides. The first and last items instead get, on their outer side, half of the width that the
 * column leaves free, so the row sits centred. In right-to-left layouts the outer side is
 * mirrored.
 */
package app.feed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalSpacingDecoration extends ListItemDecoration {
    public final ColumnSizer spacing;

    public HorizontalSpacingDecoration(InjectorContext injectorContext) {
        spacing = ColumnSizer.create(injectorContext);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerViewState recyclerViewState) {
        Resources resources = view.getResources();
        ColumnSizer columnSizer = spacing;
        // Subtraction binds tighter than the shift, so this is half the leftover width. For
        // example, a width of 1080 and a column width of 900 give an edge spacing of 90.
        int edgeSpacing = columnSizer.getWidth() - ColumnLayoutCalculator.compute(resources, columnSizer).columnWidth >> 1;
        int itemSpacing = DimensionUtil.dpToPx(resources, 2.0F);
        boolean isRtl = LayoutDirectionHelper.isRtl(view.getContext());
        int position = RecyclerView.A01(view);
        // First item: the edge spacing goes on the leading side, which is left in LTR and right in
        // RTL.
        if (position == 0) {
            rect.right = isRtl ? edgeSpacing : itemSpacing;
            if (isRtl) {
                edgeSpacing = itemSpacing;
            }
        } else {
            // Items that are neither first nor last get itemSpacing on both sides and return
            // early. Only the last item falls through to the edge logic below.
            if (position != recyclerView.A0K.Ar2() - 1) {
                rect.left = itemSpacing;
                rect.right = itemSpacing;
                return;
            }
            rect.right = isRtl ? itemSpacing : edgeSpacing;
            if (!isRtl) {
                edgeSpacing = itemSpacing;
            }
        }
        rect.left = edgeSpacing;
    }
}
