/*
 * Mutable paging and selection state that starts empty: no items, no selected items, an empty
 * cursor and a page count of zero.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class PendingSproutsState {
    public String cursor;
    public ImmutableList items;
    public ImmutableList selectedItems;
    public int selectedIndex;
    public int pageCount;

    public PendingSproutsState() {
        ImmutableList of = ImmutableList.of();
        this.items = of;
        // -1 means that no item is selected.
        this.selectedIndex = -1;
        this.selectedItems = of;
        this.cursor = "";
    }
}
