package com.facebook.leadgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.feed.LeadGenFormPagerController;
import app.feed.LeadGenValidationResult;

import com.facebook.lasso.R;

/** The floating next button of a questions page with no required question: a tap moves on once the page checks out. */
public class LeadGenFloatingNextButtonView extends TextView {
    public LeadGenFloatingNextButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.leadgen_floating_next_button);
        setBackgroundColor(0xFF1877F2);
        setTextColor(0xFFFFFFFF);
    }

    public void setupView(LeadGenFormPagerController pager) {
        setOnClickListener(view -> {
            if (pager.loadCurrentState() == LeadGenValidationResult.VALID) {
                pager.advancePage();
            }
        });
    }
}
