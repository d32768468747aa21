package com.facebook.fbui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout whose children are segments of one block: a divider is drawn between them. */
public class SegmentedLinearLayout extends LinearLayout {
    public SegmentedLinearLayout(Context context) {
        this(context, null);
    }

    public SegmentedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }
}
