/*
 * A component whose host view is a hidden plain View, built through IconComponent's builder.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/** A component that draws nothing and takes no room. */
public class EmptyComponent extends Component {
    public EmptyComponent() {
        super("EmptyComponent");
    }

    public static ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        return IconComponent.builderOf(c, new EmptyComponent());
    }

    /**
     * Returns the same builder as create.
     */
    public static ComponentBuilderCBuilderShape1_0S0200000 of(ComponentContext2 c) { return create(c); }

    @Override
    public android.view.View createHostView(ComponentContext2 c) {
        android.view.View view = new android.view.View(c.androidContext);
        // GONE makes the view take no layout space as well as draw nothing.
        view.setVisibility(android.view.View.GONE);
        return view;
    }
}
