/*
 * Scroll listener for the picker fragment's grid. It records the first visible index in the
 * picker's search state and sends the last visible index to the picker's controller.
 */
package app.feed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.widget.recyclerview.BetterGridLayoutManager;

public final class GridScrollListener extends ScrollListenerBase {
    public final BetterGridLayoutManager layoutManager;
    public final MinutiaePickerFragment picker;

    public GridScrollListener(MinutiaePickerFragment picker, BetterGridLayoutManager layoutManager) {
        this.picker = picker;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView view, int scrollComponentKey, int newIndex) {
        super.onScrolled(view, scrollComponentKey, newIndex);
        // The first index comes from the adapter's layout manager, cast to a grid manager. The
        // last index comes from the manager held by this listener.
        int firstVisible = ((GridLayoutManager) picker.adapter.getLayoutManager()).AbY();
        SearchState2 searchState2 = picker.searchState;
        // Written only on change; the controller update below runs on every scroll.
        if (searchState2.lastVisibleIndex != firstVisible) {
            searchState2.lastVisibleIndex = firstVisible;
        }
        picker.controller.updateLastVisible(layoutManager.Abb());
    }
}
