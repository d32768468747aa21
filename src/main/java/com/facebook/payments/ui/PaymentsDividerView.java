package com.facebook.payments.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** The thin grey line between the parts of a payments form. */
public class PaymentsDividerView extends View {
    public PaymentsDividerView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xDA, 0xDD, 0xE1));
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.max(1, Math.round(context.getResources().getDisplayMetrics().density))));
    }

    /** With margins in pixels: left, top, right, bottom. */
    public PaymentsDividerView(Context context, int[] margins) {
        this(context);
        ((LinearLayout.LayoutParams) getLayoutParams()).setMargins(margins[0], margins[1], margins[2], margins[3]);
    }
}
