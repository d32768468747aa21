/*
 * Frame layout that lets an outside touch listener decide whether to take touch events away from
 * its children, unless a child has just asked not to be intercepted.
 */
package com.facebook.ixexperience.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class IXTouchInterceptorFrameLayout extends FrameLayout {

    /**
     * Set by requestDisallowInterceptTouchEvent(true) and cleared by the next intercept check, so
     * one disallow request holds back only one intercept decision.
     */
    private boolean ignoreNextIntercept;
    public View.OnTouchListener touchListener;

    public IXTouchInterceptorFrameLayout(Context context) {
        super(context);
    }

    public IXTouchInterceptorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IXTouchInterceptorFrameLayout(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ev.getActionMasked();
        if (!ignoreNextIntercept) {
            // With no listener set, events always go through to the children.
            return touchListener != null && touchListener.onTouch(this, ev);
        } else {
            ignoreNextIntercept = false;
            return false;
        }
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean z) {
        if (ignoreNextIntercept != z) {
            ignoreNextIntercept = z;
            super.requestDisallowInterceptTouchEvent(z);
        }

        // The parent is told on every call, even when the flag did not change, so ancestors also
        // stop or resume intercepting.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(z);
        }
    }
}
