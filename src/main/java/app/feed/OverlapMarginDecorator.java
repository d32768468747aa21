package app.feed;

import java.util.List;

/** Pulls a shared story's row up by 8 dp, so its preview overlaps the bubble above it. */
public class OverlapMarginDecorator implements RowRenderer {
    @Override
    public Component renderRow(ComponentContext3 c, Component wrapped, ListItem item, int idx, List items) {
        ContainerBuilder column = ContainerFactory.create(c);
        column.child(wrapped);
        column.marginPx(Edge.TOP, -DimensionUtil.toPx(c.androidContext, 8.0f));
        return column.component;
    }
}
