/*
 * Holds mutable defaults for a GridRecyclerConfiguration: a default linear layout info, two
 * columns and no decoration. build() passes the current field values straight to the constructor.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

/** Builds a GridRecyclerConfiguration. */
public final class GridRecyclerConfigurationBuilder {
    public LinearLayoutInfo layoutInfo = LinearLayoutInfo.newBuilder().build();
    public int spanCount = 2;
    public RecyclerView.ItemDecoration decoration;

    public GridRecyclerConfiguration build() {
        return new GridRecyclerConfiguration(layoutInfo, spanCount, decoration);
    }
}
