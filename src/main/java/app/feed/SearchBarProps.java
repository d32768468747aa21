package app.feed;

/** Search bar props, built by ComponentBuilderCBuilderShape2_0S0400000 (required props clickEventEventHandler, hint, isFocusable, requestFocus and textChangeEventHandler). */
public class SearchBarProps extends Component {
    public String hint;
    /** A back button leads the bar (the music tray's empty-result mode). */
    public boolean showBackButton;
    public boolean showEmptyResult;
    /** Told of each text change (TextChangedEvent) and of the bar taking focus (ViewEvent). */
    public ComponentEvent onTextChange;
    public ComponentEvent onFocus;

    public SearchBarProps() {
        super("SearchBar");
    }

    public SearchBarProps(android.content.Context context) {
        this();
    }

    @Override
    public android.view.View createHostView(ComponentContext2 c) {
        android.widget.EditText input = new android.widget.EditText(c.androidContext);
        input.setSingleLine(true);
        input.setHint(hint);
        final ComponentEvent changed = onTextChange;
        if (changed != null) {
            input.addTextChangedListener(new android.text.TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                @Override public void afterTextChanged(android.text.Editable s) { changed.dispatch(new TextChangedEvent(s.toString())); }
            });
        }
        final ComponentEvent focus = onFocus;
        if (focus != null) {
            input.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    focus.dispatch(new ViewEvent(view));
                }
            });
        }
        return input;
    }
}
