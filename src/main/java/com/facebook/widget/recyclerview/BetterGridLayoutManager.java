/*
 * Adapts GridLayoutManager to the visible-position, span-count and orientation methods of the
 * ScrollStateResettable-style interface by delegating straight to the library, with no caching,
 * which is why Bur is empty. A SpanLookupHelper is created lazily on first use by either A1Z or
 * AbX, and A1Z rebuilds its orientation helper whenever the orientation changes. An
 * IndexOutOfBoundsException thrown during vertical scrolling is rethrown with the adapter count,
 * scroll amount and state in its message.
 */
package com.facebook.widget.recyclerview;

import app.feed.ScrollStateResettable;
import app.feed.SpanLookupHelper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class BetterGridLayoutManager extends GridLayoutManager implements ScrollStateResettable {
    public SpanLookupHelper helper;

    public BetterGridLayoutManager(int i) {
        // Span count i is passed with a null context.
        super(null, i);
    }

    /**
     * Nothing is cached here, so clearing scroll state has nothing to reset.
     */
    public final void Bur() {
    }

    public final int A1Q() {
        return Integer.valueOf(super.findFirstCompletelyVisibleItemPosition()).intValue();
    }

    public final int A1R() {
        return Integer.valueOf(super.findLastCompletelyVisibleItemPosition()).intValue();
    }

    public final int AbY() {
        return Integer.valueOf(super.findFirstVisibleItemPosition()).intValue();
    }

    public final int Abb() {
        return Integer.valueOf(super.findLastVisibleItemPosition()).intValue();
    }

    public final void A1Z(int i) {
        super.setOrientation(i);
        // Lazily created and shared with AbX, so whichever of the two runs first creates the
        // helper.
        if (this.helper == null) {
            this.helper = new SpanLookupHelper(this);
        }
        SpanLookupHelper spanLookupHelper = this.helper;
        // The orientation helper is rebuilt for the new orientation so later helper computations
        // measure along the right axis.
        spanLookupHelper.sizeHelper = OrientationHelper.createOrientationHelper(spanLookupHelper.layoutManager, i);
    }

    public final int AbX() {
        if (this.helper == null) {
            this.helper = new SpanLookupHelper(this);
        }
        return Integer.valueOf(this.helper.compute()).intValue();
    }

    public final int scrollVerticallyBy(int i, RecyclerView.Recycler viewRecycler, RecyclerView.State recyclerState) {
        try {
            return super.scrollVerticallyBy(i, viewRecycler, recyclerState);
        } catch (IndexOutOfBoundsException e) {
            StringBuilder stringBuilder = new StringBuilder("Adapter count: ");
            stringBuilder.append(getItemCount());
            stringBuilder.append(" Scroll amount: ");
            stringBuilder.append(i);
            stringBuilder.append(" ");
            stringBuilder.append(recyclerState);
            // The original exception is kept as the cause; the message reads like "Adapter count:
            // 12 Scroll amount: 40 " followed by the state's text.
            throw new RuntimeException(stringBuilder.toString(), e);
        }
    }
}
