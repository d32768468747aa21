/*
 * Builds one EditText from the public fields when the host view is created, so the fields must be
 * set before that call. Its listeners then wrap each later text change and each focus change in a
 * payload and dispatch it through whichever handler is set at that moment. A tap on the trailing
 * icon strip clears the text, which in turn dispatches an empty term.
 */
package app.feed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;

/**
 * A one-field search bar: each edit reports the term (SearchCallbackPayload) to textChangedHandler,
 * focus changes go to focusChangedHandler (SearchFocusEvent); the clear icon empties the field.
 */
public class SearchBarComponent extends Component {
    public int backgroundColor;
    public CharSequence placeholderText;
    public int secondaryTextColor;
    public int primaryTextColor;
    public int textSize;
    /**
     * The default of 1 also makes the field single-line.
     */
    public int maxLines = 1;
    public boolean autoFocus;
    public String text;
    public Typeface typeface;
    public Drawable clearIcon;
    public ComponentEvent textChangedHandler;
    public ComponentEvent focusChangedHandler;

    public SearchBarComponent() {
        super("SearchBarComponent");
    }

    /** A builder (kind 0) of a new search bar. */
    public static ComponentBuilderCBuilderShape2_0S0200000 create(ComponentContext2 c) {
        // Each call makes a new SearchBarComponent for its builder.
        ComponentBuilderCBuilderShape2_0S0200000 builder = new ComponentBuilderCBuilderShape2_0S0200000(0);
        ComponentBuilderCBuilderShape2_0S0200000.A0Z(builder, c, new SearchBarComponent());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        EditText field = new EditText(c.androidContext);
        field.setBackgroundColor(backgroundColor);
        field.setHint(placeholderText);
        field.setHintTextColor(secondaryTextColor);
        field.setTextColor(primaryTextColor);
        // Zero or less keeps the EditText's default size; positive sizes are in scaled pixels.
        if (textSize > 0) {
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        field.setMaxLines(maxLines);
        field.setSingleLine(maxLines == 1);
        field.setTypeface(typeface);
        // This is set before the watcher is attached, so the initial text dispatches nothing.
        field.setText(text);
        field.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, clearIcon, null);
        if (clearIcon != null) {
            field.setOnTouchListener((v, event) -> {
                // Only a finger lift in the end strip clears the text. For example, width 400 with
                // total end padding 48 clears for x at or above 352. Returning false elsewhere
                // leaves normal editing to the field.
                if (event.getAction() == android.view.MotionEvent.ACTION_UP
                        && event.getX() >= field.getWidth() - field.getTotalPaddingEnd()) {
                    field.setText("");
                    return true;
                }
                return false;
            });
        }
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is read at each edit, so a handler set after the view was made is
                // still used; with none set, edits are silent.
                if (textChangedHandler != null) {
                    SearchCallbackPayload payload = new SearchCallbackPayload();
                    payload.term = s.toString();
                    textChangedHandler.dispatch(payload);
                }
            }
        });
        field.setOnFocusChangeListener((v, hasFocus) -> {
            if (focusChangedHandler != null) {
                focusChangedHandler.dispatch(new SearchFocusEvent(hasFocus));
            }
        });
        if (autoFocus) {
            // Posted to run later on the view's thread rather than during creation. The focus
            // listener above is already set, so gaining focus here dispatches a SearchFocusEvent
            // with value true.
            field.post(field::requestFocus);
        }
        return field;
    }
}
