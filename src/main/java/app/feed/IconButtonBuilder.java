package app.feed;

/** An icon button: its click handler and description go on the mounted view. */
public class IconButtonBuilder extends Component {
    public ComponentEvent clickHandler;

    public IconButtonBuilder() {
        super("IconButton");
    }

    @Override
    public android.view.View createHostView(ComponentContext2 c) {
        android.widget.ImageButton view = new android.widget.ImageButton(c.androidContext);
        if (clickHandler != null) {
            view.setOnClickListener(v -> clickHandler.dispatch(new ViewEvent(v)));
        }
        return view;
    }
}
