/*
 * Adds a top margin from MarginConfig to rows whose resolved position type is TYPE_FIRST or
 * TYPE_LAST by wrapping them in a new container. Rows with any other position type are returned
 * unchanged, so decorating costs nothing for them.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;

import java.util.List;

public final class TopMarginDecorator implements RowRenderer {
    public final int topMargin;

    public TopMarginDecorator(MarginConfig config) {
        topMargin = config.topMargin;
    }
    @Override
    public Component renderRow(
            ComponentContext3 c,
            Component wrapped,
            ListItem item,
            int idx,
            List items)
    {
        final Integer positionType = PositionResolver.resolve(
                item, idx, items);

        if (positionType != Constants.TYPE_FIRST && positionType != Constants.TYPE_LAST) {
            return wrapped;
        } else {
            final ComponentBuilderCBuilderShape0_0S0200000 container = ComponentBuilderFactory.create(c);
            container.ACj(wrapped);
            container.A1n(Edge.TOP, topMargin);
            return container.ACZ();
        }
    }
}
