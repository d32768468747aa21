package com.facebook.widget.tokenizedtypeahead;

import X.ClearButtonMode;

import app.feed.ItemSelectable;
import app.feed.PickedTokenSpan;
import app.feed.TokenSpan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
    private int tokenTextColor = 0xFF1877F2;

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

    public void setTokenTextColor(int color) {
        this.tokenTextColor = color;
    }

    /** The chips of the picked tokens, in the order they stand in the text. */
    public TokenSpan[] getPickedTokenSpans() {
        Editable text = getText();
        PickedTokenSpan[] spans = text.getSpans(0, text.length(), PickedTokenSpan.class);
        java.util.Arrays.sort(spans, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        return spans;
    }

    /** Puts the token's chip after the other chips, in place of the typed text. */
    public void addToken(ItemSelectable token) {
        Editable text = getText();
        int end = 0;
        for (TokenSpan span : getPickedTokenSpans()) {
            end = Math.max(end, text.getSpanEnd(span));
        }
        // The space after the last chip stays.
        if (end > 0 && end < text.length() && text.charAt(end) == ' ') {
            end++;
        }
        // The chip goes in with its span in one edit, so text watchers never see it as typed text.
        SpannableStringBuilder chip = new SpannableStringBuilder(token.getDisplayName());
        chip.setSpan(new PickedTokenSpan(token, tokenTextColor), 0, chip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.replace(end, text.length(), chip.append(' '));
    }

    /** Takes the token's chip (and the space after it) out of the text. */
    public void removeToken(ItemSelectable token, boolean animate) {
        Editable text = getText();
        for (PickedTokenSpan span : text.getSpans(0, text.length(), PickedTokenSpan.class)) {
            if (span.token == token || span.token.equals(token)) {
                int start = text.getSpanStart(span);
                int end = Math.min(text.length(), text.getSpanEnd(span) + 1);
                text.removeSpan(span);
                text.delete(start, end);
                return;
            }
        }
    }

    public void clearAllTokens() {
        getText().clear();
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
