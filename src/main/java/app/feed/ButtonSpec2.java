package app.feed;

import android.view.View;
import android.widget.Button;

/** A button that carries its tag (the value its click handler is told). Required prop: tag. */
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
