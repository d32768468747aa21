/*
 * A bold 18sp text view used as a payments screen's title. The title can be set from a string
 * resource or from a CharSequence.
 */
package com.facebook.payments.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/** The title at the top of a payments screen's content. */
public class PaymentsFragmentHeaderView extends AppCompatTextView {
    public PaymentsFragmentHeaderView(Context context) {
        this(context, null);
    }

    public PaymentsFragmentHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scaled-pixel units follow the user's font size setting as well as screen density.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setTitle(int titleRes) {
        setText(titleRes);
    }

    public void setTitle(CharSequence title) {
        setText(title);
    }
}
