/*
 * Wraps the list of selected filter ids that the fragment saves and restores under
 * "selected_filters_ids".
 */
package app.feed;

import java.util.ArrayList;

public final class SelectedFilterIdsHolder {
    public final ArrayList selectedFilterIds;

    public SelectedFilterIdsHolder(ArrayList arrayList) {
        this.selectedFilterIds = arrayList;
    }
}
