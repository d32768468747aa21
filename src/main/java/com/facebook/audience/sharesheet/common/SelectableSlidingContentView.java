package com.facebook.audience.sharesheet.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A subsection under a share sheet row that opens and closes; the row is laid out again with it. */
public class SelectableSlidingContentView extends LinearLayout {
    private View parentForHeightAnimation;

    public SelectableSlidingContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setParentForHeightAnimation(View parent) {
        this.parentForHeightAnimation = parent;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (parentForHeightAnimation != null) {
            parentForHeightAnimation.requestLayout();
        }
    }
}
