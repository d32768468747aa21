/*
 * A text view that still runs the normal text view touch handling but claims every touch event, so
 * none reach views behind or around it.
 */
package com.facebook.richdocument.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.facebook.resources.ui.FbTextView;

public class GreedyTouchTextView extends FbTextView {
    public GreedyTouchTextView(Context context) {
        super(context);
    }

    public GreedyTouchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GreedyTouchTextView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
    }

    public GreedyTouchTextView(Context context, AttributeSet attrs, int defaultStyle, int defaultStyleRes) {
        super(context, attrs, defaultStyle, defaultStyleRes);
    }

    // Always reports the touch as handled so that it is never passed on to the parent.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Whatever the superclass does with the event still happens; only its return value is
        // discarded.
        super.onTouchEvent(event);
        return true;
    }
}
