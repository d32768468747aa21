/*
 * Wraps a rendered component in a TintHolder that carries the item and four pixel values. These
 * values are copied from ScaledDimens once in the constructor and reused for every row.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

import java.util.BitSet;
import java.util.List;

public final class InsetsDecorator implements RowRenderer {
    public final int imageHeightPx;
    public final int paddingPx;
    public final int textSizePx;
    public final int topMarginPx;

    public InsetsDecorator(ScaledDimens dimens) {
        this.textSizePx = dimens.textSizePx;
        this.imageHeightPx = dimens.imageHeightPx;
        this.topMarginPx = dimens.topMarginPx;
        this.paddingPx = dimens.paddingPx;
    }
    @Override
    public Component renderRow(
            ComponentContext3 c,
            Component wrapped,
            ListItem item,
            int idx,
            List items)
    {
        final ComponentBuilderCBuilderShape2_0S0400000 tint =
                new ComponentBuilderCBuilderShape2_0S0400000(235);
        ComponentBuilderCBuilderShape2_0S0400000.A3o(tint, c, new TintHolder());
        ((TintHolder) tint.A03).child = null == wrapped ? null : wrapped;
        ((BitSet) tint.A00).set(1);
        final TintHolder holder = (TintHolder) tint.A03;
        holder.paddingLeft = textSizePx;
        holder.paddingTop = this.imageHeightPx;
        holder.paddingRight = topMarginPx;
        holder.paddingBottom = paddingPx;
        holder.item = item;
        ((BitSet) tint.A00).set(0);
        // Bit 1 marks the child and bit 0 marks the item, so this checks two required props.
        PropsBuilderBase.checkArgs(2, (BitSet) tint.A00, (String[]) tint.A01);
        return (TintHolder) tint.A03;
    }
}
