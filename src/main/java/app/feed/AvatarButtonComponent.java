package app.feed;

/**
 * Avatar button component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props
 * autogenAvatarList, choiceClickHandler and selectedChoiceIndex): a button of the avatar window,
 * with a label or, without one, its id's icon (the type), read out as descriptionRes. Variant 1 is
 * drawn filled. A tap goes to the click listener (transform).
 */
public class AvatarButtonComponent extends NuxComponentFactory {
    public int descriptionRes;
    public int textSize;
    public int paddingDip;
    public int widthDip;
    public int heightDip;
    public int variant;
    public String label;

    public AvatarButtonComponent() {
        super("AvatarButtonComponent");
    }

    /** A builder (shape 55: click listener and type) of a new button. */
    public static com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000 create(ComponentContext2 c) {
        com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000 builder = new com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000(55);
        com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000.A0v(builder, c, new AvatarButtonComponent());
        return builder;
    }

    @Override
    public Object createView(android.content.Context c) {
        return new android.widget.Button(c);
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        android.widget.Button button = (android.widget.Button) content;
        android.content.res.Resources resources = c.androidContext.getResources();
        int padding = (int) (paddingDip * resources.getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        if (textSize > 0) {
            button.setTextSize(textSize);
        }
        String description = descriptionRes != 0 ? resources.getString(descriptionRes) : null;
        button.setText(label != null ? label : description != null ? description : String.valueOf(index));
        button.setContentDescription(description != null ? description : label);
        if (variant != 1) {
            button.setBackground(null);
        }
        final BackClickListener7 click = transform;
        button.setOnClickListener(view -> {
            if (click != null) {
                click.onBackRequested();
            }
        });
    }
}
