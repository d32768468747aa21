/*
 * Measures the view so that its height follows the drawable's aspect ratio at the width the parent
 * offers. With no drawable set, measuring falls back to the base image view.
 */
package com.facebook.topfans.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.widget.FbImageView;

/**
 * Scale the image and keep aspect ratio the same.
 */
public class AspectRatioImageView extends FbImageView {
    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            int width = View.MeasureSpec.getSize(widthSpec);
            // The height is the width scaled by the drawable's height-to-width ratio, computed in
            // double and truncated. For example, a width of 300 with a 400x200 drawable gives 300
            // * 200 / 400 = 150. The height spec is ignored here.
            int height = (int) ((double) width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
            return;
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
