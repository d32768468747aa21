/*
 * Provides a vertical LinearLayout whose children all carry TicketingLayoutParams. After each
 * child is drawn, it adds a divider at the child's top and/or bottom edge as that child's params
 * request. The dividers are clipped inward on both sides by the params' inset. The layout-params
 * overrides make sure every child ends up with that params type, which drawChild relies on when it
 * casts.
 */
package com.facebook.events.tickets.common;

import X.DividerDrawer;
import X.TicketingLayoutParams;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.widget.CustomLinearLayout;

public class EventTicketingLinearLayout extends CustomLinearLayout {
    public DividerDrawer dividerDrawer;

    @Override
    public final android.widget.LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so a child added without
        // params spans the full width.
        return new TicketingLayoutParams(-1, -2);
    }

    @Override
    public final android.widget.LinearLayout.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new TicketingLayoutParams(getContext(), attributeSet);
    }

    @Override
    public final android.widget.LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return new TicketingLayoutParams(layoutParams);
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Rejecting any other type makes the framework convert a child's params through
        // generateLayoutParams, so the cast in drawChild holds.
        return layoutParams instanceof TicketingLayoutParams;
    }

    public EventTicketingLinearLayout(Context context) {
        super(context);
        init();
    }

    public EventTicketingLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public EventTicketingLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    private void init() {
        // Orientation 1 is vertical.
        setOrientation(1);
        setWillNotDraw(false);
        this.dividerDrawer = new DividerDrawer(getContext().getResources());
    }

    @Override
    public final boolean drawChild(Canvas canvas, View view, long j) {
        boolean drawChild = super.drawChild(canvas, view, j);
        TicketingLayoutParams ticketingLayoutParams = (TicketingLayoutParams) view.getLayoutParams();
        // Children with no divider skip the save, clip and restore entirely.
        if (!(ticketingLayoutParams.hasBottomDivider || ticketingLayoutParams.hasTopDivider)) {
            return drawChild;
        }
        // Dividers are drawn inside the horizontal inset of the child.
        canvas.save();
        Rect clipBounds = canvas.getClipBounds();
        // For clip bounds running from 0 to 1080 and an inset of 48, dividers are limited to the
        // span from 48 to 1032.
        canvas.clipRect(clipBounds.left + ticketingLayoutParams.inset, clipBounds.top, clipBounds.right - ticketingLayoutParams.inset, clipBounds.bottom);
        if (ticketingLayoutParams.hasTopDivider) {
            DividerDrawer dividerDrawer = this.dividerDrawer;
            // getY includes the child's translation, so the divider follows the child's drawn top
            // edge; the bottom divider uses that edge plus the height.
            dividerDrawer.draw(canvas, view.getY());
        }
        if (ticketingLayoutParams.hasBottomDivider) {
            DividerDrawer dividerDrawer2 = this.dividerDrawer;
            dividerDrawer2.draw(canvas, view.getY() + ((float) view.getHeight()));
        }
        // Undoes the inset clip, so it does not limit the drawing of later children.
        canvas.restore();
        return drawChild;
    }
}
