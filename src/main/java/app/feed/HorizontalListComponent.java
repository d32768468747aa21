package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

/** A list component that lays its section's items out side by side. */
public class HorizontalListComponent extends ComponentFactory5 {
    /** A builder (shape 7) of a new horizontal list. */
    public static ComponentBuilderCBuilderShape0_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape0_0S0400000 builder = new ComponentBuilderCBuilderShape0_0S0400000(7);
        ComponentBuilderCBuilderShape0_0S0400000.A09(builder, c, new HorizontalListComponent());
        return builder;
    }
}
