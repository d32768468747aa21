/*
 * Handles a tap on a store option in LeadGenStoreLookupView2. It finds the old and new rows,
 * stores the tapped id in searchKey, updates and redraws the adapter rows and sets selectionMade
 * when the id is in storeOptions. It then posts a FieldClickEvent and a (field key, store id) pair
 * through the view's subscriptionManager and hides the error.
 */
package app.feed;

public final class StoreLookupSelectionHandlerB implements SelectionListener {
    public final LeadGenStoreLookupView2 view;

    public StoreLookupSelectionHandlerB(LeadGenStoreLookupView2 view) {
        this.view = view;
    }

    @Override
    public final void onItemSelected(StoryActionLinkDetails item) {
        String str = item.id;
        LeadGenStoreLookupView2 leadGenStoreLookupView2 = this.view;
        // Looked up before searchKey changes, so the previously selected row can be redrawn.
        int previousIndex = LeadGenStoreLookupView2.findItem(leadGenStoreLookupView2, leadGenStoreLookupView2.searchKey);
        int selectedIndex = LeadGenStoreLookupView2.findItem(this.view, str);
        LeadGenStoreLookupView2 leadGenStoreLookupView22 = this.view;
        leadGenStoreLookupView22.searchKey = item.id;
        StoreOptionAdapter adapter = leadGenStoreLookupView22.storeOptionAdapter;
        adapter.selectedIndex = selectedIndex;
        if (previousIndex >= 0) {
            adapter.refreshItem(previousIndex);
        }
        // Only a tap on a row that is present counts as a selection.
        if (selectedIndex >= 0) {
            this.view.storeOptionAdapter.refreshItem(selectedIndex);
            this.view.selectionMade = true;
        }
        LeadGenStoreLookupView2 leadGenStoreLookupView23 = this.view;
        // Posted on every tap, even when the id was not found in storeOptions.
        leadGenStoreLookupView23.subscriptionManager.post(new FieldClickEvent(leadGenStoreLookupView23.boundedInfo.fieldKey));
        LeadGenStoreLookupView2 leadGenStoreLookupView24 = this.view;
        leadGenStoreLookupView24.subscriptionManager.post(new StringPairHolder(leadGenStoreLookupView24.boundedInfo.fieldKey, str));
        this.view.hideError();
    }
}
