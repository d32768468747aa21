package app.feed;

import android.view.View;
import android.widget.Button;

/** What the two button components share: text, style flags and an icon, shown as an Android button. */
public class ButtonBase extends Component {
    public int type;
    public int iconRes;
    /** Primary or secondary look (JoinStateMapper). */
    public int style;
    public CharSequence text;
    public boolean singleLine;

    public ButtonBase() {
        super("Button");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        Button button = new Button(c.androidContext);
        button.setText(text);
        button.setSingleLine(singleLine);
        if (iconRes != 0) {
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
        return button;
    }
}
