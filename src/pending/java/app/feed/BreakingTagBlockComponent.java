/*
 * Litho component that lays out a breaking tag. It builds a column that does not grow and aligns
 * to the start, holding a container with a left margin of leftOffset. The container's child is
 * built from BreakingTagProps carrying timestampMs.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class BreakingTagBlockComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int leftOffset;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public long timestampMs;

    public BreakingTagBlockComponent() {
        super("BreakingTagBlockComponent");
    }

    @Override
    public final Component buildComponent(ComponentContext2 c) {
        long timestamp = this.timestampMs;
        int leftOffset = this.leftOffset;

        ColumnBuilder column = RowComponent.create(c);
        column.flexGrow(0.0f);
        column.alignItems(Alignment2.FLEX_START);

        ContainerBuilder container = ContainerFactory.create(c);
        ComponentBuilderCBuilderShape3_0S0400000 upcast = new ComponentBuilderCBuilderShape3_0S0400000(307);
        BreakingTagProps props = new BreakingTagProps(c.scope);
        ComponentBuilderCBuilderShape3_0S0400000.A4y(upcast, c, props);

        // The props are read back from the builder's A02 field so the timestamp can be set before
        // the builder is added as a child.
        BreakingTagProps upcast2 = (BreakingTagProps) upcast.A02;
        upcast2.timestampMs = timestamp;
        // Marks the required timestamp prop as set
        ((BitSet) upcast.A00).set(0);

        container.child(upcast);
        container.flexGrow(0.0f);
        // Only the left edge gets a margin; the other edges keep their defaults.
        container.setMargin(Edge.LEFT, leftOffset);
        column.child(container);
        return column.component;
    }
}
