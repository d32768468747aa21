/*
 * Wraps a rendered row in a ScaleHolder that gets the item, a forced-timestamp flag, and whether
 * the item is close in time to the item at the next index. The no-argument constructor leaves
 * forceTimestamp false.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

import java.util.BitSet;
import java.util.List;

public final class TimeGapDecorator implements RowRenderer {

    public TimeGapDecorator() {
        this.forceTimestamp = false;
    }

    public TimeGapDecorator(boolean forceTimestamp) {
        this.forceTimestamp = forceTimestamp;
    }

    public final boolean forceTimestamp;

    @Override
    public Component renderRow(
            ComponentContext3 c,
            Component wrapped,
            ListItem item,
            int idx,
            List items)
    {

        // The neighbour is read at idx + 1, so the last index has none. Example: with 3 items, idx
        // 2 gives null.
        final ListItem prevItem =
                idx < items.size() - 1 ? (ListItem) items.get(idx + 1) : null;
        final ComponentBuilderCBuilderShape2_0S0400000 container =
                new ComponentBuilderCBuilderShape2_0S0400000(239);
        ComponentBuilderCBuilderShape2_0S0400000.A3s(container, c, new ScaleHolder(c.context));
        ((ScaleHolder) container.A03).previous = wrapped == null ? null : wrapped;
        ((BitSet) container.A00).set(1);
        ((ScaleHolder) container.A03).item = item;
        ((BitSet) container.A00).set(0);
        final ScaleHolder holder = (ScaleHolder) container.A03;
        holder.forceTimestamp = forceTimestamp;
        final boolean closeInTime;
        if (prevItem == null) {
            closeInTime = false;
        } else {
            // Using the absolute difference makes the order of the two timestamps irrelevant.
            // Example: a gap of THRESHOLD_MS - 1 counts as close, while a gap of exactly
            // THRESHOLD_MS does not.
            closeInTime = Math.abs(item.timestamp - prevItem.timestamp) < TimestampGrouping.THRESHOLD_MS;
        }
        holder.closeToPrevious = closeInTime;
        ((BitSet) container.A00).set(2);
        // Bits 0, 1 and 2 (item, wrapped component and closeness) are set, so three required props
        // are checked.
        PropsBuilderBase.checkArgs(3, (BitSet) container.A00, (String[]) container.A01);
        return (ScaleHolder) container.A03;
    }
}
