/*
 * Gives top space only to the grid's first row of media, so the leading full-span rows sit above a
 * gap of headerOffset pixels; RecyclerView asks for these offsets for each child during layout.
 */
package app.feed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Leaves room above a grid's first row of media, under its leading full-span rows (header, notification). */
public final class HeaderSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int fullSpanItems;
    public final int headerOffset;

    public HeaderSpacingDecoration(int fullSpanItems, int headerOffset) {
        this.fullSpanItems = fullSpanItems;
        this.headerOffset = headerOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // A layout manager that is not a grid counts as one span, so only the single item after
        // the full-span rows gets the offset.
        int spanCount = layoutManager instanceof GridLayoutManager
                ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        // Example: fullSpanItems 2 with 3 spans gives positions 2, 3 and 4 the offset; a detached
        // view's position of -1 falls outside.
        boolean firstMediaRow = position >= fullSpanItems && position < fullSpanItems + spanCount;
        outRect.set(0, firstMediaRow ? headerOffset : 0, 0, 0);
    }
}
