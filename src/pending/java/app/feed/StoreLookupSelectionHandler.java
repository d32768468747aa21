/*
 * Handles a tap on a store option in LeadGenStoreLookupWithLocationView. It finds the rows of the
 * old and new selection, stores the tapped id in searchKey, moves the adapter's selection and
 * redraws both rows. It sets selectionMade only when the tapped id is among the current results.
 * It then posts a FieldClickEvent and a (field key, store id) pair on the event bus from
 * serviceScope and hides the field error.
 */
package app.feed;

public final class StoreLookupSelectionHandler implements SelectionListener {
    public final LeadGenStoreLookupWithLocationView view;

    public StoreLookupSelectionHandler(LeadGenStoreLookupWithLocationView view) {
        this.view = view;
    }

    @Override
    public final void onItemSelected(StoryActionLinkDetails item) {
        String str = item.id;
        LeadGenStoreLookupWithLocationView leadGenStoreLookupWithLocationView = this.view;
        // Must be computed before searchKey is overwritten below, or the old row could not be
        // found to redraw.
        int previousIndex = LeadGenStoreLookupWithLocationView.findItem(leadGenStoreLookupWithLocationView, leadGenStoreLookupWithLocationView.searchKey);
        int selectedIndex = LeadGenStoreLookupWithLocationView.findItem(this.view, str);
        LeadGenStoreLookupWithLocationView leadGenStoreLookupWithLocationView2 = this.view;
        // Stored even when the id is not in results. The adapter then gets -1 and selectionMade is
        // left unchanged.
        leadGenStoreLookupWithLocationView2.searchKey = item.id;
        StoreOptionAdapter adapter = leadGenStoreLookupWithLocationView2.storeOptionAdapter;
        adapter.selectedIndex = selectedIndex;
        // Redraws the old row so it loses its selected look. It is skipped when nothing was
        // selected before.
        if (previousIndex >= 0) {
            adapter.refreshItem(previousIndex);
        }
        if (selectedIndex >= 0) {
            this.view.storeOptionAdapter.refreshItem(selectedIndex);
            this.view.selectionMade = true;
        }
        // Both events are posted whether or not the id was found, so listeners see every tap.
        LeadGenStoreLookupWithLocationView leadGenStoreLookupWithLocationView3 = this.view;
        ((LeadGenEventBus) ServiceLocator2.getInstance(0, 33339, leadGenStoreLookupWithLocationView3.serviceScope)).post(new FieldClickEvent(leadGenStoreLookupWithLocationView3.boundedInfo.fieldKey));
        LeadGenStoreLookupWithLocationView leadGenStoreLookupWithLocationView4 = this.view;
        ((LeadGenEventBus) ServiceLocator2.getInstance(0, 33339, leadGenStoreLookupWithLocationView4.serviceScope)).post(new StringPairHolder(leadGenStoreLookupWithLocationView4.boundedInfo.fieldKey, str));
        this.view.hideError();
    }
}
