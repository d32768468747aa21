package app.feed;

import android.view.View;
import android.widget.Button;

/** A button whose view carries its tag. Required prop: tag. */
public class ButtonSpec2 extends Component {
    public Object tag;

    public ButtonSpec2() {
        super("Button");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        Button button = new Button(c.androidContext);
        button.setTag(tag);
        return button;
    }
}
