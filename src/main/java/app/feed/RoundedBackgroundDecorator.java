/*
 * Adds a border around a rendered message when one is configured. With a nonzero colour and a
 * positive width, it puts the component in a row and adds a FlexHolder overlay that carries radii
 * for the message's side and position type, plus the colour and width. Without both, it returns
 * the component unchanged.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

import java.util.BitSet;
import java.util.List;

public final class RoundedBackgroundDecorator implements RowRenderer {
    public final CornerRadiusCalculator cornerRadii;
    public final int borderColor;
    public final float borderWidth;

    public RoundedBackgroundDecorator(TypeAheadStyle style) {
        final CornerRadiusCalculator radii = style.listener;
        // The calculator taken from style.listener must be present, because computeRadii is called
        // on it whenever a border is drawn.
        Preconditions6.checkNotNull(radii);
        this.cornerRadii = radii;
        this.borderColor = style.containerPadding;
        this.borderWidth = style.textPadding;
    }
    @Override
    public Component renderRow(
            ComponentContext3 c,
            Component wrapped,
            ListItem item,
            int idx,
            List items)
    {
        // Resolved on every call, including calls where no border is drawn.
        final Integer positionType = PositionResolver.resolve(
                    item, idx, items);

        // A colour of 0 or a width of 0 or less turns the border off entirely, and no extra row or
        // overlay is built.
        if (borderColor != 0 && borderWidth > 0) {
            final ColumnBuilder row = RowComponent.create(c);

            row.child(wrapped);

            final ComponentBuilderCBuilderShape2_0S0400000 container =
                    new ComponentBuilderCBuilderShape2_0S0400000(237);
            ComponentBuilderCBuilderShape2_0S0400000.A3q(container, c, new FlexHolder());
            // Uses item.sent directly, not the alignedAsSent override that the bubble decorator
            // respects.
            final float[] radii = cornerRadii.computeRadii(item.sent, positionType, false);
            ((FlexHolder) container.A03).radii = radii;
            ((BitSet) container.A00).set(2);
            ((FlexHolder) container.A03).color = borderColor;
            ((BitSet) container.A00).set(0);

            ((FlexHolder) container.A03).width = borderWidth;
            ((BitSet) container.A00).set(1);
            container.A1t(PositionType.ABSOLUTE);
            container.A1p(Edge.ALL, 0);

            row.childBuilder(container);
            return row.component;
        } else {
            return wrapped;
        }
    }
}
