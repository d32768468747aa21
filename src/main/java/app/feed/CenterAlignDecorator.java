/*
 * Wraps the rendered component in a row that takes all free space through flex grow and centres it
 * along the main axis; the item, index and list are not used.
 */
package app.feed;

import java.util.List;

public final class CenterAlignDecorator implements RowRenderer {
    @Override
    public Component renderRow(
            ComponentContext3 c,
            Component wrapped,
            ListItem item,
            int idx,
            List items
    ) {
        final ColumnBuilder row = RowComponent.create(c);
        row.setFlexGrow(1.0f);
        row.justifyContent(JustifyContent.CENTER);
        row.child(wrapped);
        return row.component;
    }
}
