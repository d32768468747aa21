package com.facebook.widget.tokenizedtypeahead;

import X.ClearButtonMode;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;

/**
 * A typeahead input whose picked tokens stand in its text as chips (replacement spans); the rest
 * is what the user typed.
 */
public class TokenizedAutoCompleteTextView extends AutoCompleteTextView {
    private ClearButtonMode clearButtonMode = ClearButtonMode.NEVER;

    public TokenizedAutoCompleteTextView(Context context) {
        super(context);
    }

    public TokenizedAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * WHILE_EDITING shows a clear button at the end of the field while it has the focus and holds
     * text; a tap on it empties the field.
     */
    public void setClearButtonMode(ClearButtonMode mode) {
        this.clearButtonMode = mode;
        updateClearButton();
    }

    private void updateClearButton() {
        boolean show = clearButtonMode == ClearButtonMode.WHILE_EDITING && hasFocus() && length() > 0;
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                show ? getContext().getDrawable(android.R.drawable.ic_menu_close_clear_cancel) : null, null);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocused) {
        super.onFocusChanged(focused, direction, previouslyFocused);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable clear = getCompoundDrawablesRelative()[2];
        if (clear != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingEnd() - clear.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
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
