/*
 * Horizontal row of reaction buttons that draws a filled dot under whichever child is marked
 * selected, and reports how wide a window showing a fractional number of buttons would be. The
 * constructor reads the button height from a styled attribute, falling back to a dimension
 * resource, then takes the inset and padding dimensions and builds the fill paint. Selecting a
 * reaction only redraws, while changing the visible count requests a new layout.
 */
package com.facebook.facecast.display.streamingreactions;

import app.feed.ColorResolver3;
import app.feed.ColorUsage;
import app.feed.StyleableAttrs;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;

public class StreamingReactionsInputView extends CustomLinearLayout {
    /**
     * Multiplier for getVisibleWidth; the default of 1.5 sizes the window to one and a half
     * buttons.
     */
    public float mNumReactionsVisible = 1.5f;
    public final Paint mReactionButtonFillPaint;
    public final int mReactionButtonHeight;
    public final int mReactionButtonHorizontalPadding;
    public final int mReactionButtonVerticalInset;
    public View mSelectedReaction;

    @Override
    public final LinearLayout.LayoutParams generateDefaultLayoutParams () {
        return super.generateDefaultLayoutParams();
    }

    public StreamingReactionsInputView(Context context) {
        this(context, null);
    }

    public StreamingReactionsInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreamingReactionsInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.streamingReactionsInputViewAttrs);
        Resources resources = getResources();
        // Only attribute index 0 is read, and the array is recycled right after, so any later
        // attribute read must come before recycle.
        this.mReactionButtonHeight = a.getDimensionPixelSize(0, resources.getDimensionPixelSize(R.dimen.ad_interfaces_radio_button_height));
        a.recycle();
        this.mReactionButtonVerticalInset = resources.getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material);
        this.mReactionButtonHorizontalPadding = resources.getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material);
        this.mReactionButtonFillPaint = new Paint();
        this.mReactionButtonFillPaint.setStyle(Paint.Style.FILL);
        this.mReactionButtonFillPaint.setColor(ColorResolver3.getColor(context, ColorUsage.PRIMARY_BUTTON_BACKGROUND_FIX_ME));
        // Layouts skip onDraw by default; without this the selection dot would never be drawn.
        setWillNotDraw(false);
    }

    public View getSelectedReaction() {
        return this.mSelectedReaction;
    }

    public int getVisibleWidth() {
        // Button height times visible count plus one vertical inset, truncated: height 40, count
        // 1.5 and inset 6 give 40 * 1.5 + 6 = 66.
        return (int) ((((float) this.mReactionButtonHeight) * this.mNumReactionsVisible) + ((float) this.mReactionButtonVerticalInset));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Marks the selected reaction with a dot centered under it at the bottom edge
        if (this.mSelectedReaction != null) {
            // The radius is half the horizontal padding (padding 8 gives radius 4), and the center
            // sits on the bottom edge, so the lower half lies past the view's height; getX
            // includes any translation of the child.
            canvas.drawCircle(this.mSelectedReaction.getX() + ((float) (this.mSelectedReaction.getWidth() >> 1)), (float) getHeight(), (float) (this.mReactionButtonHorizontalPadding >> 1), this.mReactionButtonFillPaint);
        }
    }

    public void setNumReactionsVisible(float reactionsVisible) {
        // Exact float comparison, so setting the same count again triggers no relayout.
        if (this.mNumReactionsVisible != reactionsVisible) {
            this.mNumReactionsVisible = reactionsVisible;
            requestLayout();
        }
    }

    public void setSelectedReaction(View reaction) {
        // Passing null removes the dot on the next draw.
        this.mSelectedReaction = reaction;
        invalidate();
    }
}
