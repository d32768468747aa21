package com.facebook.payments.ui.ctabutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

/** The payments screens' call-to-action button: one line of text across the screen's width. */
public class SingleTextCtaButtonView extends AppCompatButton {
    public SingleTextCtaButtonView(Context context) {
        this(context, null);
    }

    public SingleTextCtaButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setAllCaps(false);
    }

    public void setButtonText(int textRes) {
        setText(textRes);
    }

    public void setButtonText(CharSequence text) {
        setText(text);
    }
}
