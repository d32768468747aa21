/*
 * On each event it asks the dimension helper to recalculate, then tells the host recycler's
 * adapter that its whole data set changed, so every item is rebound after the recalculation.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerRefreshListener extends RecyclerRefreshBaseListener {
    public final RichDocumentController fragmentHost;

    public RecyclerRefreshListener(RichDocumentController fragmentHost) {
        this.fragmentHost = fragmentHost;
    }

    @Override
    public final void onEvent(Event event) {
        ((DimensionHelper) ServiceLocator2.get(12, 33667, this.fragmentHost.injector)).recalculate();
        RecyclerView recyclerView = this.fragmentHost.recyclerView;
        // If the recycler view or its adapter is missing, the listener stops after the
        // recalculation; the adapter must be a ListAdapter.
        if (recyclerView != null) {
            RecyclerAdapterBase adapter = recyclerView.A0K;
            if (adapter != null) {
                ((ListAdapter) adapter).notifyDataSetChanged();
            }
        }
    }
}
