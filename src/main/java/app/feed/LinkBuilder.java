package app.feed;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

/**
 * A link: its text, underlined, whose tap goes to its click handler. Required props: click handler,
 * text, index (the link's place among its siblings).
 */
public class LinkBuilder extends Component {
    public ClickHandler clickHandler;
    public CharSequence text;
    public int index;

    public LinkBuilder() {
        super("Link");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        TextView view = new TextView(c.androidContext);
        view.setText(text);
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if (clickHandler != null && clickHandler.listener != null) {
            view.setOnClickListener(clickHandler.listener);
        }
        return view;
    }
}
