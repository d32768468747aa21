package com.facebook.payments.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The note under a payments form that says how what the user enters is kept safe. */
public class PaymentsFormFooterView extends LinearLayout {
    public final TextView securityInfo;

    public PaymentsFormFooterView(Context context) {
        super(context);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        securityInfo = new TextView(context);
        addView(securityInfo);
    }

    public void setSecurityInfo(int textRes) {
        securityInfo.setText(textRes);
    }
}
