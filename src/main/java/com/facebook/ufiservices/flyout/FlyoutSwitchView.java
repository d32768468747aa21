/*
 * Builds a horizontal, vertically centred row of two text views made in code, an arrow glyph and
 * then the header text. Each setter changes only one of those two views, so the arrow stays hidden
 * until a caller passes a visible state to setLeftArrowVisibility.
 */
package com.facebook.ufiservices.flyout;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The header of a flyout: a back arrow (hidden unless the header switches views) and a title. */
public class FlyoutSwitchView extends LinearLayout {
    private final TextView leftArrow;
    private final TextView headerText;

    public FlyoutSwitchView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftArrow = new TextView(context);
        leftArrow.setText("\u2039");
        leftArrow.setTextSize(22);
        // Right padding, in pixels, keeps the title from touching the arrow.
        leftArrow.setPadding(0, 0, 16, 0);
        leftArrow.setVisibility(GONE);
        headerText = new TextView(context);
        headerText.setTextSize(16);
        // The arrow is added first, so it sits to the left of the title in the row.
        addView(leftArrow);
        addView(headerText);
    }

    public void setHeaderText(int resId) {
        headerText.setText(resId);
    }

    public void setHeaderText(String text) {
        headerText.setText(text);
    }

    public void setLeftArrowVisibility(int visibility) {
        leftArrow.setVisibility(visibility);
    }

    public void setLeftArrowFocusable(boolean focusable) {
        leftArrow.setFocusable(focusable);
    }

    public void setHeaderTextFocusable(boolean focusable) {
        headerText.setFocusable(focusable);
    }
}
