/*
 * Scroll listener for the selector activity's list. On each scroll it records the first visible
 * index in the activity's search state and sends the last visible index to the activity's
 * controller.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.composer.minutiae.activity.MinutiaeObjectSelectorActivity;
import com.facebook.widget.recyclerview.BetterLinearLayoutManager;

public final class ActivityScrollListener extends ScrollListenerBase {
    public final MinutiaeObjectSelectorActivity activity;
    public final BetterLinearLayoutManager manager;

    public ActivityScrollListener(MinutiaeObjectSelectorActivity activity, BetterLinearLayoutManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final void onScrolled(RecyclerView view, int scrollComponentKey, int newIndex) {
        // The base class handles the scroll before this listener's own bookkeeping.
        super.onScrolled(view, scrollComponentKey, newIndex);
        // Both the first and the last visible index come from manager.
        int firstVisible = manager.AbY();
        SearchState2 searchState2 = activity.searchState;
        // The stored index is written only when it changes, but the controller is told the last
        // visible index on every scroll.
        if (searchState2.lastVisibleIndex != firstVisible) {
            searchState2.lastVisibleIndex = firstVisible;
        }
        activity.controller.updateLastVisible(manager.Abb());
    }
}
