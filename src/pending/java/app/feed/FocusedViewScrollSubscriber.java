/*
 * Tracks one focused item of a RecyclerView from FocusedViewEvent events and scrolls the list to
 * offset that item's movement. ADD remembers a direct child of the list. REMOVE on the list itself
 * sends CLEAR to the tracked item and forgets it. UPDATE compares the item's current left and top
 * with the old rect carried in the event and scrolls by the difference.
 */
package app.feed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FocusedViewScrollSubscriber extends DataItem {
    public final RecyclerView recyclerView;
    public View focusedView;

    public FocusedViewScrollSubscriber(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final Class getEventClass() {
        return FocusedViewEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        FocusedViewEvent focusedViewEvent = (FocusedViewEvent) event;
        View view = focusedViewEvent.view;
        if (focusedViewEvent.type == Constants.ADD) {
            // Only direct children are tracked, and a later ADD replaces the earlier one.
            if (view.getParent() == this.recyclerView) {
                this.focusedView = view;
            }
        } else if (focusedViewEvent.type == Constants.REMOVE) {
            if (view == this.recyclerView) {
                View view2 = this.focusedView;
                if (view2 instanceof IntegerPredicate) {
                    ((IntegerPredicate) view2).test(Constants.CLEAR);
                }
                this.focusedView = null;
            }
        } else if (focusedViewEvent.type == Constants.UPDATE) {
            // Scroll so that the focused view keeps its previous on-screen position.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ((RecyclerView) this.recyclerView).A0M;
            if (view.getParent() == this.recyclerView && view == this.focusedView && linearLayoutManager != null) {
                Rect rect = focusedViewEvent.rect;
                // Offset of the item from its old position. Example: getLeft 120 and rect.left 100
                // give 20.
                int left = this.focusedView.getLeft() - rect.left;
                int top = this.focusedView.getTop() - rect.top;
                // Horizontal correction wins: when left is nonzero and A1L holds, any vertical
                // offset is ignored for this event.
                if (left != 0 && linearLayoutManager.A1L()) {
                    this.recyclerView.scrollBy(left, 0);
                } else if (top != 0 && linearLayoutManager.A1M()) {
                    // Scrolls by the full vertical offset unless AbY() is 0 and the offset is
                    // negative.
                    if (linearLayoutManager.AbY() != 0 || top >= 0) {
                        this.recyclerView.scrollBy(0, top);
                        return;
                    }
                    // In that case the scroll is capped by the first child's top. Example: top -50
                    // with a first-child top of -20 scrolls by -20. A first-child top of 0 or more
                    // scrolls nothing.
                    int top2 = linearLayoutManager.A0k(0).getTop();
                    if (top2 < 0) {
                        this.recyclerView.scrollBy(0, Math.max(top, top2));
                    }
                }
            }
        }
    }
}
