/*
 * Sizes and draws a prebuilt text Layout inside the view's padding, and reports that layout's text
 * to accessibility services. setLayout stores the layout and asks for both a new measure and a
 * redraw. Without a layout, measuring, drawing and accessibility fall back to plain View
 * behaviour.
 */
package com.facebook.feed.rows.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A view that draws one text Layout, set by its owner, inside its padding, and gives its text to
 * accessibility services.
 */
public class AccessibleTextLayoutView extends View {
    private Layout layout;

    public AccessibleTextLayoutView(Context context) {
        this(context, null);
    }

    public AccessibleTextLayoutView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public Layout getLayout() {
        return layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
        requestLayout();
        invalidate();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (layout == null) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        // For example, a 200x40 layout with 8px padding on every side asks for 216x56, which
        // resolveSize keeps when it fits under an AT_MOST limit or replaces with an EXACTLY size.
        setMeasuredDimension(
                resolveSize(layout.getWidth() + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(layout.getHeight() + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layout != null) {
            // Restoring undoes the padding offset, so anything drawn after this is not shifted.
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop());
            layout.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        if (layout != null) {
            info.setText(layout.getText());
        }
    }
}
