package app.feed;

import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

/** Wraps one child component and lays out as it. */
public class ComponentWrapper extends BaseComponent {
    public Component childComponent;
    /** Whether the wrapped view takes taps itself, so they don't reach what lies under it. */
    public boolean clickable;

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

    @Override
    public View mountTree(ComponentContext2 parent, String key) {
        View view = super.mountTree(parent, key);
        if (clickable) {
            view.setClickable(true);
        }
        return view;
    }
}
