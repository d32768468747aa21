/*
 * Frame layout whose background is a filled, anti-aliased rounded rectangle, with corner radii and
 * fill colour read from XML attributes. Each constructor passes its attributes to initAttributes,
 * which builds an eight-value radii array, picks the colour, and sets the shape as the background
 * with outline clipping turned on and a hardware layer.
 */
package com.facebook.widget.popover;

import app.feed.ColorResolver3;
import app.feed.ColorUsage;
import app.feed.StyleableAttrs;
import app.feed.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.widget.CustomFrameLayout;

public class RoundedCornerFrameLayout extends CustomFrameLayout {
    public ShapeDrawable backgroundDrawable;
    public int backgroundColor;
    public float[] cornerRadii;

    public RoundedCornerFrameLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RoundedCornerFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(context, attributeSet);
    }

    public RoundedCornerFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initAttributes(context, attributeSet);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.ROUNDED_CORNER_FRAME_LAYOUT);
        // Index 3 is the shared radius, default 0, and each corner attribute below falls back to
        // it; for example, index 3 = 8px with index 5 = 16px gives corners 8, 16, 8 and 8.
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(4, dimensionPixelOffset);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(5, dimensionPixelOffset);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(2, dimensionPixelOffset);
        int dimensionPixelOffset5 = obtainStyledAttributes.getDimensionPixelOffset(1, dimensionPixelOffset);
        // RoundRectShape reads x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // indexes 4, 5, 2 and 1 map to those corners, with both slots equal to make circular
        // corners.
        this.cornerRadii = new float[8];
        float[] fArr = this.cornerRadii;
        float f = dimensionPixelOffset2;
        fArr[1] = f;
        fArr[0] = f;
        float f2 = dimensionPixelOffset3;
        fArr[3] = f2;
        fArr[2] = f2;
        float f3 = dimensionPixelOffset4;
        fArr[5] = f3;
        fArr[4] = f3;
        float f4 = dimensionPixelOffset5;
        fArr[7] = f4;
        fArr[6] = f4;
        // The fill colour is index 0, falling back to the resolved surface background colour.
        this.backgroundColor = obtainStyledAttributes.getColor(0, ColorResolver3.resolve(getContext(), ColorUsage.SURFACE_BACKGROUND));
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The shape is built only when no drawable is set yet, with its paint filled in the chosen
        // colour.
        if (this.backgroundDrawable == null) {
            this.backgroundDrawable = new ShapeDrawable(new RoundRectShape(this.cornerRadii, null, null));
            this.backgroundDrawable.getPaint().setColor(this.backgroundColor);
            this.backgroundDrawable.getPaint().setStyle(Paint.Style.FILL);
            this.backgroundDrawable.getPaint().setAntiAlias(true);
            setClipToOutline(true);
            ViewUtils.setBackground(this, this.backgroundDrawable);
        }
    }
}
