package app.feed;

import java.util.Collections;
import java.util.List;

/** A button component with the scroll listeners of the list it binds. */
public class ButtonBuilder extends Component {
    // Props that com.facebook.litho.MergedComponentBuilder sets.
    public ClickHandler clickHandler;
    public boolean disabled;
    public android.graphics.drawable.Drawable icon;
    public int textRes;
    public CharSequence textSequence;

    /** A builder (shape 79) of a new button (ButtonComponent2). */
    public static com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000 builder = new com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000(79);
        builder.init(c, 0, 0, new ButtonComponent2());
        builder.A03 = builder.target;
        builder.A02 = c;
        return builder;
    }
    public List scrollListeners = Collections.EMPTY_LIST;

    /** The layout props (size, margins) common to every builder, here of the given button builder. */
    public static ComponentUtils2 commonProps(ComponentUtils2 builder) {
        return builder;
    }

    public ButtonBuilder() {
        super("Button");
    }

    /** A button with its text (or the text of textRes), its icon at the start and its click handler. */
    @Override
    public android.view.View createHostView(ComponentContext2 c) {
        android.widget.Button button = new android.widget.Button(c.androidContext);
        if (textSequence != null) {
            button.setText(textSequence);
        } else if (textRes != 0) {
            button.setText(textRes);
        }
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        button.setEnabled(!disabled);
        if (clickHandler != null && clickHandler.listener != null) {
            button.setOnClickListener(clickHandler.listener);
        }
        return button;
    }
}
