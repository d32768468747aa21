/*
 * Wraps a row in a column with a 1px divider line above it when the row's resolved position type
 * is TYPE_FIRST or TYPE_SECOND. Any other row is returned unchanged.
 */
package app.feed;

import java.util.List;

/** Draws a hairline above each message that opens a group (render3 style). */
public class SeparatorPlugin implements RowRenderer {
    @Override
    public Component renderRow(ComponentContext3 c, Component wrapped, ListItem item, int idx, List items) {
        Integer position = PositionResolver.resolve(item, idx, items);
        // The last row never gets a line. For example, with three items, idx 2 returns wrapped
        // even when its type is TYPE_FIRST.
        if (idx == items.size() - 1 || (position != ComponentTypes.TYPE_FIRST && position != ComponentTypes.TYPE_SECOND)) {
            return wrapped;
        }
        ContainerBuilder column = ContainerFactory.create(c);
        ContainerBuilder line = ContainerFactory.create(c);
        line.heightPx(1);
        // 4dp of vertical margin sets the line apart from the content above and below it.
        line.marginDip(Edge.VERTICAL, 4.0f);
        line.backgroundColor(ColorResolver.resolve(c.androidContext, ColorUsage.DIVIDER));
        column.child(line.component);
        column.child(wrapped);
        return column.component;
    }
}
