/*
 * Toggles the tapped item in the controller's selectedTokens, removing it if present and adding it
 * otherwise, then refreshes the adapter.
 */
package app.feed;

import android.view.View;
import android.widget.AdapterView;

public final class SelectionToggleListener implements AdapterView.OnItemClickListener {
    public final AudiencePickerInclusionExclusionFragment controller;

    public SelectionToggleListener(final AudiencePickerInclusionExclusionFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        final ItemSelectable itemSelectable = (ItemSelectable)this.controller.listAdapter.getItem(position);
        // A position with no item returns null and is ignored, without a refresh.
        if (itemSelectable == null) {
            return;
        }
        // contains and remove rely on the items' equals, so an equal token counts as the same
        // selection.
        if (this.controller.selectedTokens.contains(itemSelectable)) {
            this.controller.selectedTokens.remove(itemSelectable);
        }
        else {
            this.controller.selectedTokens.add(itemSelectable);
        }
        AudiencePickerInclusionExclusionFragment.refreshAdapter(this.controller);
    }
}
