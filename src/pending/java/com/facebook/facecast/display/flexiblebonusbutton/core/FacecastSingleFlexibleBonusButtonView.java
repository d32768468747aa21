/*
 * A badge icon button whose background must be a GradientDrawable, because the color setters cast
 * it to one to recolor its fill and stroke. Whether a border is drawn is read from the theme once,
 * at construction.
 */
package com.facebook.facecast.display.flexiblebonusbutton.core;

import app.feed.ColorResolver;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.facebook.fbui.widget.badge.BadgeIconView;
import com.facebook.lasso.R;

public class FacecastSingleFlexibleBonusButtonView extends BadgeIconView {
    public final boolean showBorder;

    public FacecastSingleFlexibleBonusButtonView(Context context) {
        this(context, null);
    }

    public FacecastSingleFlexibleBonusButtonView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FacecastSingleFlexibleBonusButtonView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setBackgroundResource(R.drawable.fbb_button_bg);
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.fbbButtonShowBorder, typedValue, true);
        // A theme value of 0, or an attribute that does not resolve and so leaves data at 0, keeps
        // the border off.
        this.showBorder = typedValue.data != 0;
    }

    /**
     * Takes a color resource id, not a color value; ColorResolver turns the id into the color.
     */
    public void setBackgroundButtonColor(int i) {
        ((GradientDrawable) getBackground()).setColor(ColorResolver.getColor(getContext(), i));
    }

    public void setGlyphAndBorderColor(int i) {
        super.setGlyphColor(i);
        // The stroke width comes from a dimension resource in pixels; with the border off, a
        // zero-width stroke removes any border set earlier.
        if (this.showBorder) {
            ((GradientDrawable) getBackground()).setStroke(getResources().getDimensionPixelSize(R.dimen.address_type_ahead_text_view_border_stroke), i);
        } else {
            ((GradientDrawable) getBackground()).setStroke(0, 0);
        }
    }

    public void setGlyphAndBorderColorId(int i) {
        setGlyphAndBorderColor(ColorResolver.getColor(getContext(), i));
    }
}
