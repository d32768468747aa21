/*
 * A scroll view for lead-form pages that records when its last child has come fully into view. On
 * every scroll change it also posts the new vertical offset as a PageScrolledEvent on the lead-gen
 * event bus.
 */
package com.facebook.leadgen.view;

import app.feed.LeadGenEventBus;
import app.feed.PageScrolledEvent;
import app.feed.ServiceLocator2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.widget.LithoAwareScrollView;

public class LeadGenScrollView extends LithoAwareScrollView {
    /**
     * Once set true it is never reset by this class, so it records that the bottom was reached at
     * some time.
     */
    public boolean atBottom = false;
    /** Set once a failed scroll to the bottom of this view was logged. */
    public boolean scrollFailureLogged;

    public LeadGenScrollView(Context context) {
        super(context);
    }

    public LeadGenScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LeadGenScrollView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public final boolean isScrolledToBottom() {
        // Example: with the last child at top 0 and height 1500 in an 800-pixel-high view, this
        // returns true once scrollY is 700 or more; a view with no children counts as scrolled to
        // the bottom.
        View childAt = getChildAt(getChildCount() - 1);
        if (childAt == null || childAt.getTop() + childAt.getHeight() <= getScrollY() + getHeight()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
        // The flag is updated before the superclass sees the change; i2 is the new vertical scroll
        // offset.
        if (isScrolledToBottom()) {
            this.atBottom = true;
        }
        super.onScrollChanged(i, i2, i3, i4);
        // The form's header follows its page's scroll (FormScrollHelper).
        ((LeadGenEventBus) ServiceLocator2.getService(2, 33339, getContext())).post(new PageScrolledEvent(i2));
    }
}
