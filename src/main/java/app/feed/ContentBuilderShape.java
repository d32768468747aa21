/*
 * A text component whose host view is a new TextView given the text prop once, when the view is
 * created.
 */
package app.feed;

import android.view.View;
import android.widget.TextView;

/** A content text. Required prop: text. */
public class ContentBuilderShape extends Component {
    public CharSequence text;

    public ContentBuilderShape() {
        super("Content");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        TextView view = new TextView(c.androidContext);
        view.setText(text);
        return view;
    }
}
