/*
 * Builds a column of rounded grey bars, one per rowCount, each 16dp tall with 8dp spacing;
 * rowCount zero or less gives an empty column.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/** Grey bars where the groups tab header's rows will be, rowCount of them, while the groups load. */
public final class GroupsHeaderPlaceholder extends Component {
    public int rowCount;

    public GroupsHeaderPlaceholder(Context context) {
        super("GroupsHeaderPlaceholder");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        ContainerBuilder column = ContainerFactory.create(c);
        int height = c.resourceResolver.dipsToPixels(16f);
        int gap = c.resourceResolver.dipsToPixels(8f);
        for (int i = 0; i < rowCount; i++) {
            Component bar = new Component("GroupsHeaderPlaceholderRow");
            GradientDrawable grey = new GradientDrawable();
            grey.setColor(0xFFE4E6EB);
            // A radius of half the height makes each bar's ends fully round.
            grey.setCornerRadius(height / 2f);
            bar.background = grey;
            bar.heightPx = height;
            // Top and bottom margins are half the gap, so two neighbouring bars end up one full
            // gap apart.
            bar.marginPx = new int[] {gap, gap / 2, gap, gap / 2};
            column.child(bar);
        }
        return column.component;
    }
}
