/*
 * Lays out a horizontal row of fixed-width rounded tiles, one per group node, each showing the
 * group's name string. Only the first visibleCount nodes become tiles. The other fields are held
 * for the section but not read by this layout.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * The groups of the groups tab's header list, side by side: a tile with each group's name, the
 * first visibleCount of the connection's groups.
 */
public final class GroupsTabListProps extends Section {
    public int groupCount;
    public int visibleCount;
    public RefreshListener listener;
    public ConnectionData connectionData;
    public String filter;
    public GroupsTabTarget tab;
    public GroupsHeaderState headerState;

    public GroupsTabListProps(Context context) {
        super("GroupsTabListProps");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        ColumnBuilder row = RowComponent.create(c);
        // With no connection or no node list, an empty row is returned instead of failing.
        if (connectionData == null || connectionData.nodes == null) {
            return row.component;
        }
        // For visibleCount 5 and 3 nodes, 3 tiles are shown; a visibleCount of zero or less shows
        // none.
        int shown = Math.min(visibleCount, connectionData.nodes.size());
        int tileWidth = c.resourceResolver.dipsToPixels(96f);
        int padding = c.resourceResolver.dipsToPixels(8f);
        for (int i = 0; i < shown; i++) {
            // Each node is expected to be a TreeJNI model; any other type fails the cast.
            TreeJNI group = (TreeJNI) connectionData.nodes.get(i);
            TextComponentBuilder tile = new TextComponentBuilder();
            tile.text = group.getStringValue(TreeJNI.keyOf("name"));
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFF0F2F5);
            // The corner radius reuses the 8dp padding value.
            background.setCornerRadius(padding);
            tile.background = background;
            tile.widthPx = tileWidth;
            tile.paddingPx = new int[] {padding, padding, padding, padding};
            // Only the first margin entry is set, so every tile, including the first, gets an 8dp
            // gap on that side only.
            tile.marginPx = new int[] {padding, 0, 0, 0};
            row.child(tile);
        }
        return row.component;
    }
}
