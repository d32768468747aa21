/*
 * A FrameLayout that wraps a single EditText and forwards hint, input type, maximum length, text
 * access and change listeners to it. The hint can come from the layout's android:hint attribute.
 */
package com.facebook.payments.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

/** A payments form's text field: its hint, keyboard, longest length and text. */
public class PaymentFormEditTextView extends FrameLayout {
    public final EditText editText;

    public PaymentFormEditTextView(Context context) {
        this(context, null);
    }

    public PaymentFormEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        // The field fills the parent's width and wraps its own height.
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A layout's android:hint is the field's hint.
        android.content.res.TypedArray attributes = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        // getText returns null when the layout sets no hint, leaving the field without one.
        editText.setHint(attributes.getText(0));
        // TypedArray must be recycled once read so its storage can be reused.
        attributes.recycle();
    }

    /** The FB Pay hub's look: an outlined field. */
    public void applyTetraStyle() {
        editText.setBackgroundResource(com.facebook.lasso.R.drawable.tetra_typeahead_background);
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setMaxLength(int maxLength) {
        // setFilters replaces every existing filter, so each call leaves only this limit. For
        // example, after setMaxLength(5), typing "123456" keeps only "12345".
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    public String getInputText() {
        // Returns a snapshot of the current text as a String, or "" when the field is empty.
        return editText.getText().toString();
    }

    public void setInputText(CharSequence text) {
        editText.setText(text);
    }

    /** Watches what the user types. */
    public void A0L(TextWatcher watcher) {
        // addTextChangedListener adds rather than replaces, so each call attaches one more
        // watcher.
        editText.addTextChangedListener(watcher);
    }
}
