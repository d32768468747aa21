/*
 * Grid layout manager for the picker. After each layout pass, it reports the last visible index to
 * the picker's controller when the whole list fits on screen.
 */
package app.feed;

import com.facebook.widget.recyclerview.BetterGridLayoutManager;

public final class PagingGridLayoutManager extends BetterGridLayoutManager {
    public final MinutiaePickerFragment picker;

    public PagingGridLayoutManager(MinutiaePickerFragment picker) {
        super(2);
        this.picker = picker;
    }

    @Override
    public final void A1A(ViewRecycler viewRecycler, RecyclerState recyclerState) {
        super.A1A(viewRecycler, recyclerState);
        int firstVisible = AbY();
        // Only a layout that starts at the top can show every item.
        if (firstVisible == 0) {
            // Example: first index 0 and last index 5 give 6 visible; with 6 items the controller
            // is told 5, and with 7 items nothing is sent.
            int visibleCount = Abb() - firstVisible + 1;
            // All items fit on screen
            if (picker.adapter.getItemCount() == visibleCount) {
                picker.controller.updateLastVisible(Abb());
            }
        }
    }
}
