/*
 * Receives store lookup results for a LeadGenStoreLookupView2. On success it stores the items in
 * storeOptions and keeps searchKey only if that id is still present. It then updates the adapter's
 * list and selected index and shows NO_RESULT or LOADED depending on whether the list is empty. On
 * failure it clears searchKey and shows FETCH_ERROR.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class StoreLookupResultsCallbackB implements LookupResultsCallback {
    public final LeadGenStoreLookupView2 view;

    public StoreLookupResultsCallbackB(LeadGenStoreLookupView2 view) {
        this.view = view;
    }

    @Override
    public final void onResults(ImmutableList results) {
        final ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it = results.iterator();
        while (it.hasNext()) {
            ItemWrapper itemWrapper = (ItemWrapper) it.next();
            // Each item is cast to StoryActionLinkDetails. An item of another type throws before
            // the view changes.
            builder.add((StoryActionLinkDetails) itemWrapper);
        }
        this.view.storeOptions = builder.build();
        LeadGenStoreLookupView2 leadGenStoreLookupView2 = this.view;
        // -1 when the previous selection is absent or null. In that case searchKey is cleared and
        // no row is marked.
        int selectedIndex = LeadGenStoreLookupView2.findItem(leadGenStoreLookupView2, leadGenStoreLookupView2.searchKey);
        if (selectedIndex < 0) {
            this.view.searchKey = null;
        }
        LeadGenStoreLookupView2 leadGenStoreLookupView22 = this.view;
        StoreOptionAdapter adapter = leadGenStoreLookupView22.storeOptionAdapter;
        adapter.options = leadGenStoreLookupView22.storeOptions;
        adapter.selectedIndex = selectedIndex;
        adapter.notifyDataSetChanged();
        LeadGenStoreLookupView2 leadGenStoreLookupView23 = this.view;
        LeadGenStoreLookupView2.updateVisibility(leadGenStoreLookupView23, leadGenStoreLookupView23.storeOptions.size() == 0 ? Constants.NO_RESULT : Constants.LOADED);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LeadGenStoreLookupView2 leadGenStoreLookupView2 = this.view;
        // storeOptions keeps the previous list, so later findItem calls still have something to
        // scan.
        leadGenStoreLookupView2.searchKey = null;
        LeadGenStoreLookupView2.updateVisibility(leadGenStoreLookupView2, Constants.FETCH_ERROR);
    }
}
