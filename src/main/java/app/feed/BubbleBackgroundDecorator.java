/*
 * Wraps a rendered message in a row holding two layers. One is an AlignHolder bubble whose corner
 * radii depend on the message's side, its position type and whether it has an attachment. The
 * other is an OffsetHolder overlay with radii for the item's real sent side and an outline width
 * from MessageMeasurer. Both layers share the position type that PositionResolver returns for the
 * item's index in the list.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

import java.util.BitSet;
import java.util.List;

public final class BubbleBackgroundDecorator implements RowRenderer {
    public final CornerRadiusCalculator cornerRadii;
    public final MessageMeasurer sizer;

    public BubbleBackgroundDecorator(BubbleSpec spec) {
        final CornerRadiusCalculator radii = spec.cornerRadius;
        // The calculator is dereferenced on every render, so it is required here rather than at
        // first use.
        Preconditions6.checkNotNull(radii);
        this.cornerRadii = radii;
        this.sizer = spec.style;
    }
    @Override
    public Component renderRow(
            ComponentContext3 c,
            Component wrapped,
            ListItem item,
            int idx,
            List items)
    {
        final Integer type = PositionResolver.resolve(
                item, idx, items);

        final ColumnBuilder row = RowComponent.create(c);
        row.setEdgeMargin(Edge.HORIZONTAL, 0);
        row.setEdgeMargin(Edge.VERTICAL, 0);

        final ComponentBuilderCBuilderShape2_0S0400000 bubble =
                new ComponentBuilderCBuilderShape2_0S0400000(236);
        ComponentBuilderCBuilderShape2_0S0400000.A3p(bubble, c, new AlignHolder());
        final CornerRadiusCalculator calculator = cornerRadii;
        ((AlignHolder) bubble.A02).inverted = calculator.inverted;
        // When alignment is overridden, the bubble follows alignedAsSent, while the overlay below
        // always uses item.sent, so the two layers can take radii for different sides. The
        // attachment flag is true whenever AttachmentKey has a value.
        final float[] bubbleRadii = calculator.computeRadii(
                        item.alignmentOverridden ? item.alignedAsSent : item.sent,
                        type, null != item.get(AttachmentKey.INSTANCE));
        ((AlignHolder) bubble.A02).radii = bubbleRadii;
        ((BitSet) bubble.A00).set(0);
        ((AlignHolder) bubble.A02).background = null == wrapped ? null : wrapped;
        ((BitSet) bubble.A00).set(1);
        row.childBuilder(bubble);

        final ComponentBuilderCBuilderShape2_0S0400000 offset =
                new ComponentBuilderCBuilderShape2_0S0400000(238);
        ComponentBuilderCBuilderShape2_0S0400000.A3r(offset, c, new OffsetHolder());

        final float[] offsetRadii = cornerRadii.computeRadii(item.sent, type, false);
        ((OffsetHolder) offset.A03).radii = offsetRadii;
        ((BitSet) offset.A00).set(0);
        // The outline width is measured from the Android context on each call rather than cached.
        final int width = sizer.measureOutline(c.context);
        ((OffsetHolder) offset.A03).width = width;
        // The overlay is given PositionType.ABSOLUTE and 0 on every edge, unlike the bubble, which
        // is added as a normal child.
        offset.A1t(PositionType.ABSOLUTE);
        offset.A1p(Edge.ALL, 0);

        row.childBuilder(offset);
        return row.component;
    }
}
