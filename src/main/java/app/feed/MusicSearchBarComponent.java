/*
 * createHostView builds a horizontal row from the current props. The row holds an optional leading
 * icon, a single-line text field that fills the remaining width, and an optional clear button. The
 * handlers are read once, when the view is created, so prop changes made later do not reach a view
 * that already exists. mEditable decides several things: whether the field takes focus, whether it
 * can auto-focus, and whether the clear button appears.
 */
package app.feed;

/** Music search bar component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props hint and textChangeEventHandler). */
public class MusicSearchBarComponent extends Component {
    public BridgeHolder bridgeHolder;
    public String mHintText;
    /** Told of each text change (TextChangedEvent). */
    public EventHandler mQueryTextHandler;
    /** Told of a tap on the bar (ViewEvent); a bar that can't be edited only reports taps. */
    public EventHandler mSearchBarClickHandler;
    /** The leading icon (mIconRes, 0 for none) and its tap. */
    public EventHandler mIconClickHandler;
    public int mIconRes;
    public boolean mEditable = true;
    public boolean mShowClearButton;
    public boolean mAutoFocus;

    public MusicSearchBarComponent() {
        super("MusicSearchBarComponent");
    }

    public MusicSearchBarComponent(android.content.Context context) {
        this();
    }

    @Override
    public android.view.View createHostView(ComponentContext2 c) {
        android.widget.LinearLayout bar = new android.widget.LinearLayout(c.androidContext);
        bar.setGravity(android.view.Gravity.CENTER_VERTICAL);
        if (mIconRes != 0) {
            android.widget.ImageView icon = new android.widget.ImageView(c.androidContext);
            icon.setImageResource(mIconRes);
            final EventHandler iconClick = mIconClickHandler;
            // With no handler, the icon is shown but does nothing on a tap.
            if (iconClick != null) {
                icon.setOnClickListener(v -> iconClick.dispatch(new ViewEvent(v)));
            }
            bar.addView(icon);
        }
        android.widget.EditText input = new android.widget.EditText(c.androidContext);
        input.setSingleLine(true);
        input.setHint(mHintText);
        // A field that can't be focused never raises the keyboard, so a tap reaches only the
        // bar-click handler.
        input.setFocusable(mEditable);
        input.setFocusableInTouchMode(mEditable);
        final EventHandler textChanged = mQueryTextHandler;
        if (textChanged != null) {
            input.addTextChangedListener(new android.text.TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                // Fires after every edit. This includes the clear button, whose setText("") sends
                // an empty query.
                @Override public void afterTextChanged(android.text.Editable s) { textChanged.dispatch(new TextChangedEvent(s.toString())); }
            });
        }
        final EventHandler barClick = mSearchBarClickHandler;
        if (barClick != null) {
            input.setOnClickListener(v -> barClick.dispatch(new ViewEvent(v)));
        }
        // Focus is requested only when the field can take it.
        if (mAutoFocus && mEditable) {
            input.requestFocus();
        }
        // A width of 0 with weight 1 lets the field take all the space between the icon and the
        // clear button.
        bar.addView(input, new android.widget.LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // An uneditable bar shows no clear button, since there is no text to clear.
        if (mShowClearButton && mEditable) {
            android.widget.ImageButton clear = new android.widget.ImageButton(c.androidContext);
            clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            clear.setContentDescription(c.androidContext.getString(android.R.string.cancel));
            clear.setOnClickListener(v -> input.setText(""));
            bar.addView(clear);
        }
        return bar;
    }
}
