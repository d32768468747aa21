package app.feed;

import android.view.View;
import android.widget.Button;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

import java.util.BitSet;

/** The music tray's action button: its label, within minWidth and maxWidth (pixels; 0 is no limit). */
public final class MusicPickerActionButton extends Component {
    public Integer minWidth;
    public Integer maxWidth;
    public CharSequence label;

    public MusicPickerActionButton() {
        super("MusicPickerActionButton");
    }

    /** A builder whose component (A03) is a new action button; its required props are maxWidth and minWidth. */
    public static ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        MusicPickerActionButton button = new MusicPickerActionButton();
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(-1);
        builder.init(c, 0, 0, button);
        builder.A01 = new String[] {"minWidth", "maxWidth"};
        builder.A00 = new BitSet(2);
        builder.A02 = c;
        builder.A03 = button;
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        Button button = new Button(c.androidContext);
        button.setText(label);
        if (minWidth != null && minWidth > 0) {
            button.setMinWidth(minWidth);
        }
        if (maxWidth != null && maxWidth > 0) {
            button.setMaxWidth(maxWidth);
        }
        return button;
    }
}
