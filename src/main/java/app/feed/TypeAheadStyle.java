/*
 * Collects border values for the address type-ahead text view from resources when it is
 * constructed.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

/**
 * Border style values for the address type-ahead text view.
 */
public final class TypeAheadStyle {

    public final Context context;
    public float textPadding;
    public int containerPadding;
    public CornerRadiusCalculator listener;

    public TypeAheadStyle(Context context) {
        this.context = context;
        this.listener = null;
        // containerPadding is filled from the divider colour resource, and textPadding from the
        // border stroke dimension in pixels. listener starts as null.
        this.containerPadding = ColorResolver.getColor(context, R.color.feed_feedback_divider_color);
        this.textPadding = this.context.getResources().getDimensionPixelSize(
                R.dimen.address_type_ahead_text_view_border_stroke);
    }
}
