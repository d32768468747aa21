/*
 * LinearLayoutManager whose default child params and vertical scrolling depend on whether A00
 * equals HORIZONTAL.
 */
package app.feed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FeedLinearLayoutManager extends LinearLayoutManager {
    public FeedLinearLayoutManager(int i, boolean z) {
        super(i, z);
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // When A00 equals HORIZONTAL, children wrap their width and match the parent's height;
        // otherwise they match width and wrap height.
        return this.A00 == HORIZONTAL ?
                new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT) :
                new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final boolean canScrollVertically() {
        // Vertical scrolling is refused when A00 equals HORIZONTAL; otherwise the superclass
        // decides.
        return this.A00 != HORIZONTAL && super.canScrollVertically();
    }
}
