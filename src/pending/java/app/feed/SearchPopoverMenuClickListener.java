/*
 * On each click, opens a popover menu anchored to a SearchUnitPopoverSelectorMenuView, with one
 * entry for each item in the view's A04 collection.
 */
package app.feed;

import android.view.View;

import com.facebook.searchunit.view.SearchUnitPopoverSelectorMenuView;

import java.util.Iterator;

public final class SearchPopoverMenuClickListener implements View.OnClickListener {
    public final SearchUnitPopoverSelectorMenuView menuView;

    public SearchPopoverMenuClickListener(SearchUnitPopoverSelectorMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onClick(View view) {
        SearchUnitPopoverSelectorMenuView searchUnitPopoverSelectorMenuView = this.menuView;
        // A new builder replaces A01 on every click, so the menu is rebuilt from the current
        // contents of A04 each time.
        searchUnitPopoverSelectorMenuView.A01 = new PopoverMenuBuilder(searchUnitPopoverSelectorMenuView.getContext());
        Menu build = searchUnitPopoverSelectorMenuView.A01.build();
        Iterator it = searchUnitPopoverSelectorMenuView.A04.iterator();
        while (it.hasNext()) {
            PopoverMenuItem popoverMenuItem = (PopoverMenuItem) it.next();
            // Items are added in A04 iteration order, and each entry gets its own
            // PopoverItemClickHandler bound to that item.
            build.add(SearchUnitPopoverSelectorMenuView.A00(searchUnitPopoverSelectorMenuView, popoverMenuItem)).clickHandler = new PopoverItemClickHandler(searchUnitPopoverSelectorMenuView, popoverMenuItem);
        }
        searchUnitPopoverSelectorMenuView.A01.show(searchUnitPopoverSelectorMenuView);
    }
}
