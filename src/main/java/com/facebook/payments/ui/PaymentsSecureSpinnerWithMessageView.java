/*
 * A vertical, horizontally centered stack holding an indeterminate spinner above a fixed secure
 * message. The spinner starts hidden and appears once startSpinning is called.
 */
package com.facebook.payments.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A payments screen's spinner with its "Secure" line under it, shown while a payment is saved. */
public class PaymentsSecureSpinnerWithMessageView extends LinearLayout {
    private final ProgressBar spinner;

    public PaymentsSecureSpinnerWithMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        // GONE takes no space, so until spinning starts only the message shows, at the top of the
        // stack.
        spinner.setVisibility(GONE);
        addView(spinner);
        TextView message = new TextView(context);
        message.setText(com.facebook.lasso.R.string.payments_secure_message);
        addView(message);
    }

    /**
     * Shows the spinner above the message. This class has no call that hides it again.
     */
    public void startSpinning() {
        spinner.setVisibility(VISIBLE);
    }
}
