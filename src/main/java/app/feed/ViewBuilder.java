/*
 * A component whose host view is a plain TextView showing contentText.
 */
package app.feed;

/** A component that shows a view. */
public class ViewBuilder extends Component {
    // Props that com.facebook.litho.MergedComponentBuilder sets.
    public CharSequence contentText;
    public TextStyleSpec style;
    public Measurer measurer;
    public ViewBuilder() {
        super("ViewBuilder");
    }

    @Override
    public android.view.View createHostView(ComponentContext2 c) {
        // A new TextView is made for each call, using the component context's Android context.
        android.widget.TextView view = new android.widget.TextView(c.androidContext);
        view.setText(contentText);
        return view;
    }
}
