package com.facebook.payments.ui.ctabutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The payments screens' call-to-action button: one line of text across the screen's width, with a
 * progress bar over it while its action runs. The whole view takes the clicks.
 */
public class SingleTextCtaButtonView extends FrameLayout {
    public final AppCompatButton button;
    public final ProgressBar progressBar;

    public SingleTextCtaButtonView(Context context) {
        this(context, null);
    }

    public SingleTextCtaButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new AppCompatButton(context);
        button.setGravity(Gravity.CENTER);
        button.setAllCaps(false);
        button.setClickable(false);
        button.setFocusable(false);
        button.setDuplicateParentStateEnabled(true);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
    }

    public void setButtonText(int textRes) {
        button.setText(textRes);
    }

    public void setButtonText(CharSequence text) {
        button.setText(text);
    }

    public void enableButton() {
        setEnabled(true);
        refresh();
    }

    public void disableButton() {
        setEnabled(false);
        refresh();
    }

    /** Shows the button's state again: its text is dimmed while it is disabled. */
    public void refresh() {
        button.setEnabled(isEnabled());
        button.setAlpha(isEnabled() ? 1.0F : 0.4F);
    }
}
