/*
 * Receives store lookup results for a LeadGenStoreLookupWithLocationView. On success it stores the
 * items as the view's results, keeps the current selection only if its id is still among them, and
 * pushes the list and the selected index into the adapter. It then shows the list, or the
 * no-result state when the list is empty. On failure it clears the selection and shows the
 * fetch-error state.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class StoreLookupResultsCallback implements LookupResultsCallback {
    public final LeadGenStoreLookupWithLocationView view;

    public StoreLookupResultsCallback(LeadGenStoreLookupWithLocationView view) {
        this.view = view;
    }

    @Override
    public final void onResults(ImmutableList results) {
        final ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it = results.iterator();
        while (it.hasNext()) {
            // Each result is cast to StoryActionLinkDetails. An element of any other type throws
            // ClassCastException and the view is not updated.
            ItemWrapper itemWrapper = (ItemWrapper) it.next();
            builder.add((StoryActionLinkDetails) itemWrapper);
        }
        this.view.results = builder.build();
        LeadGenStoreLookupWithLocationView leadGenStoreLookupWithLocationView = this.view;
        // Keeps the selection across refetches. For example, if searchKey "s2" is now at index 1,
        // the adapter marks row 1. If it is absent or null, the index is -1 and searchKey is
        // cleared.
        int selectedIndex = LeadGenStoreLookupWithLocationView.findItem(leadGenStoreLookupWithLocationView, leadGenStoreLookupWithLocationView.searchKey);
        if (selectedIndex < 0) {
            this.view.searchKey = null;
        }
        LeadGenStoreLookupWithLocationView leadGenStoreLookupWithLocationView2 = this.view;
        StoreOptionAdapter adapter = leadGenStoreLookupWithLocationView2.storeOptionAdapter;
        adapter.options = leadGenStoreLookupWithLocationView2.results;
        adapter.selectedIndex = selectedIndex;
        adapter.notifyDataSetChanged();
        LeadGenStoreLookupWithLocationView leadGenStoreLookupWithLocationView3 = this.view;
        // An empty list maps to NO_RESULT and anything else to LOADED.
        LeadGenStoreLookupWithLocationView.updateVisibility(leadGenStoreLookupWithLocationView3, leadGenStoreLookupWithLocationView3.results.isEmpty() ? Constants.NO_RESULT : Constants.LOADED);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LeadGenStoreLookupWithLocationView leadGenStoreLookupWithLocationView = this.view;
        // results is not cleared, so findItem can still scan the previous list.
        leadGenStoreLookupWithLocationView.searchKey = null;
        LeadGenStoreLookupWithLocationView.updateVisibility(leadGenStoreLookupWithLocationView, Constants.FETCH_ERROR);
    }
}
