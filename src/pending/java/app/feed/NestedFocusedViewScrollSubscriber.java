/*
 * Same focused-item scroll correction as FocusedViewScrollSubscriber, driven by
 * NestedFocusedViewEvent, for views nested inside list items. ADD and UPDATE climb from the event
 * view to the ancestor whose parent is a RecyclerView, and that ancestor is what gets tracked,
 * compared and scrolled for. REMOVE on the list itself sends CLEAR to the tracked item and forgets
 * it.
 */
package app.feed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class NestedFocusedViewScrollSubscriber extends DataItem {
    public final RecyclerView recyclerView;
    public View focusedView;

    public NestedFocusedViewScrollSubscriber(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final Class getEventClass() {
        return NestedFocusedViewEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        NestedFocusedViewEvent nestedEvent = (NestedFocusedViewEvent) event;
        View view = nestedEvent.view;
        if (nestedEvent.type == Constants.ADD) {
            // A view that is already a direct child of the list is ignored here, the reverse of
            // FocusedViewScrollSubscriber.
            if (view.getParent() != this.recyclerView) {
                // Walk up to the direct child of the enclosing RecyclerView.
                while (view.getParent() != null && !(view.getParent() instanceof RecyclerView)) {
                    view = (View) view.getParent();
                }
                // The climb stops at the first RecyclerView ancestor, which may be an inner list
                // rather than this one, or at the root if there is none. The result is stored
                // either way.
                this.focusedView = view;
            }
        } else if (nestedEvent.type == Constants.REMOVE) {
            if (view == this.recyclerView) {
                View view2 = this.focusedView;
                if (view2 instanceof IntegerPredicate) {
                    ((IntegerPredicate) view2).test(Constants.CLEAR);
                }
                this.focusedView = null;
            }
        } else if (nestedEvent.type == Constants.UPDATE && view.getParent() != this.recyclerView) {
            View view3 = view;
            while (view3.getParent() != null && !(view3.getParent() instanceof RecyclerView)) {
                view3 = (View) view3.getParent();
            }
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ((RecyclerView) this.recyclerView).A0M;
            // Corrects only when the climbed-to item sits directly in this list and is the tracked
            // one.
            if (view3.getParent() == this.recyclerView && view3 == this.focusedView && linearLayoutManager != null) {
                Rect rect = nestedEvent.rect;
                int left = this.focusedView.getLeft() - rect.left;
                // Offset of the tracked item from its old position, as for left. Example: item top
                // 300 and rect.top 270 give 30.
                int top = this.focusedView.getTop() - rect.top;
                // Horizontal correction wins over vertical when left is nonzero and A1L holds.
                if (left != 0 && linearLayoutManager.A1L()) {
                    this.recyclerView.scrollBy(left, 0);
                } else if (top != 0 && linearLayoutManager.A1M()) {
                    if (linearLayoutManager.AbY() != 0 || top >= 0) {
                        this.recyclerView.scrollBy(0, top);
                        return;
                    }
                    // When AbY() is 0 and top is negative, the scroll is capped by the first
                    // child's top. A first-child top of -20 with top -50 scrolls by -20, and a
                    // first-child top of 0 or more scrolls nothing.
                    int top2 = linearLayoutManager.A0k(0).getTop();
                    if (top2 < 0) {
                        this.recyclerView.scrollBy(0, Math.max(top, top2));
                    }
                }
            }
        }
    }
}
