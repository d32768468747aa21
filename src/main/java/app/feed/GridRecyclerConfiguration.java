/*
 * Holds a grid list's settings as a component constant: its linear layout info, its number of
 * columns and its item decoration, which the builder leaves null unless set.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

/** A list component's grid: its layout, columns and row decoration. */
public final class GridRecyclerConfiguration extends ComponentSpecConstant {
    public final LinearLayoutInfo layoutInfo;
    public final int spanCount;
    public final RecyclerView.ItemDecoration decoration;

    public GridRecyclerConfiguration(LinearLayoutInfo layoutInfo, int spanCount, RecyclerView.ItemDecoration decoration) {
        this.layoutInfo = layoutInfo;
        this.spanCount = spanCount;
        this.decoration = decoration;
    }
}
