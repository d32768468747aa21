package app.feed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spaces the tiles of the groups tab's header list 8dp apart. */
public final class HeaderListConfig extends ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int gap = Math.round(8 * view.getResources().getDisplayMetrics().density);
        outRect.set(parent.getChildAdapterPosition(view) == 0 ? gap : 0, 0, gap, 0);
    }
}
