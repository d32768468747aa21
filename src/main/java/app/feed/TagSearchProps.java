/*
 * Builds the tag search header as a horizontal LinearLayout holding a single-line EditText and a
 * cancel button. Both handlers are read when an event happens, so they may be set after the view
 * is made, and a null handler drops the event.
 */
package app.feed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** The tag search header (shape 210): a search field reporting each edit (TagKeywordUpdate) and a cancel button. */
public class TagSearchProps extends Prop62Component {
    public ComponentEvent cancelHandler;
    public ComponentEvent textChangedHandler;

    /**
     * The context is not used; both handlers start null.
     */
    public TagSearchProps(Context context) {
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        LinearLayout header = new LinearLayout(c.androidContext);
        EditText field = new EditText(c.androidContext);
        field.setSingleLine(true);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs once per edit and sends the field's whole current text, not just the changed
            // part.
            @Override
            public void afterTextChanged(Editable s) {
                if (textChangedHandler != null) {
                    textChangedHandler.dispatch(new TagKeywordUpdate(s.toString()));
                }
            }
        });
        // Zero width with weight 1 gives the field whatever width the cancel button leaves.
        header.addView(field, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button cancel = new Button(c.androidContext);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            if (cancelHandler != null) {
                // Cancel carries no payload, so the event is null.
                cancelHandler.dispatch(null);
            }
        });
        header.addView(cancel);
        return header;
    }
}
