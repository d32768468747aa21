package app.feed;

/**
 * Nux component factory, built by ComponentBuilderCBuilderShape2_0S0400000 (required props
 * clickListener and type): the back control of an avatar flow's header, read out as labelRes; a
 * tap goes to the listener (transform).
 */
public class NuxComponentFactory extends Component {
    public BackClickListener7 transform;
    public int index;
    public int labelRes;

    public NuxComponentFactory() {
        super("NuxComponentFactory");
    }

    public NuxComponentFactory(String simpleName) {
        super(simpleName);
    }

    /** A builder (shape 55) of a new back control. */
    public static com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000 create(ComponentContext2 c) {
        com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000 builder = new com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000(55);
        com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000.A0v(builder, c, new NuxComponentFactory());
        return builder;
    }

    @Override
    public Object createView(android.content.Context c) {
        android.widget.ImageButton button = new android.widget.ImageButton(c);
        button.setImageResource(android.R.drawable.ic_menu_revert);
        button.setBackground(null);
        return button;
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        android.view.View button = (android.view.View) content;
        if (labelRes != 0) {
            button.setContentDescription(c.androidContext.getString(labelRes));
        }
        final BackClickListener7 back = transform;
        button.setOnClickListener(view -> {
            if (back != null) {
                back.onBackRequested();
            }
        });
    }
}
