/*
 * Turns the builder's items into one centred row. Each item builds its own pill, gets a margin of
 * the 8 dp gap, and is added in list order. With items left at its initial empty list, the row has
 * no children.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.collect.ImmutableList;

/** A scrolling row of pill buttons (NavItemBuilder), one per item. */
public final class NavContainerBuilder {
    public final ComponentContext2 context;
    public ImmutableList<NavItemBuilder> items = ImmutableList.of();

    public NavContainerBuilder(ComponentContext2 context) {
        this.context = context;
    }

    public Component build(CallerContext callerContext) {
        ColumnBuilder row = RowComponent.create(context);
        row.alignItems(Alignment2.CENTER);
        // The gap is converted to pixels once and shared by every pill.
        int gap = context.resourceResolver.dipsToPixels(8f);
        for (NavItemBuilder item : items) {
            Component pill = item.build();
            // Three margin slots get the gap and one gets 0, so neighbouring pills do not stack
            // two gaps on that side.
            pill.marginPx = new int[] {gap, gap, 0, gap};
            row.child(pill);
        }
        return row.component;
    }
}
