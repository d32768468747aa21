/*
 * Wraps a single content component in a container with 12dp of horizontal padding, and create
 * returns a builder carrying a new instance.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

/** Its content inset by the feed's horizontal padding (12dp each side). */
public class PaddedComponent extends Component2 {
    public Component content;

    public PaddedComponent() {
        super("PaddedComponent");
    }

    public static ComponentBuilderCBuilderShape3_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(0);
        ComponentBuilderCBuilderShape3_0S0400000.A05(builder, c, new PaddedComponent());
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        ContainerBuilder column = ContainerFactory.create(c);
        // The padding goes on the wrapping container, so the child is inset 12dp at each
        // horizontal edge.
        column.child(content);
        column.paddingDip(Edge.HORIZONTAL, 12f);
        return column.build();
    }
}
