package com.facebook.widget.tokenizedtypeahead;

import android.content.Context;
import android.text.Editable;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * A typeahead input whose picked tokens stand in its text as chips (replacement spans); the rest
 * is what the user typed.
 */
public class TokenizedAutoCompleteTextView extends AutoCompleteTextView {
    public TokenizedAutoCompleteTextView(Context context) {
        super(context);
    }

    public TokenizedAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The typed text: the text with the chips' ranges left out, trimmed. */
    public String getUserEnteredPlainText() {
        Editable text = getText();
        StringBuilder typed = new StringBuilder(text);
        ReplacementSpan[] chips = text.getSpans(0, text.length(), ReplacementSpan.class);
        java.util.Arrays.sort(chips, (a, b) -> text.getSpanStart(b) - text.getSpanStart(a));
        for (ReplacementSpan chip : chips) {
            typed.delete(text.getSpanStart(chip), text.getSpanEnd(chip));
        }
        return typed.toString().trim();
    }
}
