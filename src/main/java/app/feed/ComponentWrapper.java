package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

/** Wraps one child component and lays out as it. */
public class ComponentWrapper extends Component {
    public Component childComponent;

    public ComponentWrapper() {
        super("ComponentWrapper");
    }

    /** A builder (shape 16) of a new ComponentWrapper. */
    public static ComponentBuilderCBuilderShape0_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape0_0S0400000 builder = new ComponentBuilderCBuilderShape0_0S0400000(16);
        ComponentBuilderCBuilderShape0_0S0400000.A0G(builder, c, new ComponentWrapper());
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        return childComponent;
    }
}
