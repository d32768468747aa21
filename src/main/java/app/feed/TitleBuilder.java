/*
 * Renders a title as a plain TextView whose text is the text field, read once when the host view
 * is created.
 */
package app.feed;

import android.view.View;
import android.widget.TextView;

/** A title text. */
public class TitleBuilder extends Component {
    public CharSequence text;

    public TitleBuilder() {
        super("Title");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        TextView view = new TextView(c.androidContext);
        view.setText(text);
        return view;
    }
}
