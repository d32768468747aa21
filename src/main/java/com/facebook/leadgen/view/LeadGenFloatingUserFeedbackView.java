package com.facebook.leadgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.lasso.R;

/** The lead form's floating feedback button: a tap lets the user tell how they want to be contacted. */
public class LeadGenFloatingUserFeedbackView extends TextView {
    public LeadGenFloatingUserFeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.leadgen_floating_feedback_button);
        setBackgroundColor(0xFF1877F2);
        setTextColor(0xFFFFFFFF);
    }
}
