/*
 * A mountable button: its view is a bare ImageButton made from an Android Context, and mounting
 * gives it this component's drawable with no background.
 */
package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 22); required prop: text. A button drawn as
 * its drawable; taps go to its click handler.
 */
public class ButtonComponent extends Component {
    public android.graphics.drawable.Drawable drawable;

    public ButtonComponent() {
        super("ButtonComponent");
    }

    /**
     * The builder is made for shape 22, then given the context and a new component through its
     * static A0K setup.
     */
    public static com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000 builder = new com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000(22);
        com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000.A0K(builder, c, new ButtonComponent());
        return builder;
    }

    @Override
    public Object createView(android.content.Context c) {
        return new android.widget.ImageButton(c);
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        android.widget.ImageButton button = (android.widget.ImageButton) content;
        // With the background cleared, only the drawable shows.
        button.setBackground(null);
        button.setImageDrawable(drawable);
    }
}
