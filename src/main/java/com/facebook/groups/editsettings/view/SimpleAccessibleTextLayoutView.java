/*
 * Measures a text view from a LayoutBuilder when one is set, and falls back to the parent's
 * measuring when none is. The layout is rebuilt only when the usable width changes, and the
 * measured size wraps that layout in the view's padding.
 */
package com.facebook.groups.editsettings.view;

import app.feed.LayoutBuilder;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.feed.rows.views.AccessibleTextLayoutView;

public class SimpleAccessibleTextLayoutView extends AccessibleTextLayoutView {
    public LayoutBuilder layoutBuilder;

    public SimpleAccessibleTextLayoutView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SimpleAccessibleTextLayoutView(Context context) {
        this(context, null);
    }

    public void setLayoutBuilder(LayoutBuilder builder) {
        this.layoutBuilder = builder;
    }

    @Override
    public final void onMeasure(int i, int i2) {
        if (this.layoutBuilder == null) {
            super.onMeasure(i, i2);
            return;
        }
        int width = 0 + MeasureSpec.getSize(i);
        int paddingLeft = width - getPaddingLeft();
        int paddingRight = paddingLeft - getPaddingRight();
        // Example: a spec size of 300 with padding of 10 on each side gives a content width of
        // 280, and an existing layout already 280 wide is reused instead of rebuilt.
        if (getLayout() == null || paddingRight != getLayout().getWidth()) {
            this.layoutBuilder.setWidth(paddingRight);
            setLayout(this.layoutBuilder.build());
        }
        setMeasuredDimension((paddingRight + getPaddingLeft() + getPaddingRight()) - 0, (getPaddingBottom() + getPaddingTop()) - 0 + getLayout().getHeight());
    }
}
