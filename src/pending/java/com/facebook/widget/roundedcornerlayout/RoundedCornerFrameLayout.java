/*
 * Builds this layout's background as a filled rounded rectangle from styled attributes, with each
 * corner's radius and the fill color read once at construction. Every constructor runs
 * applyAttributes after the superclass constructor, so the background and radius fields are set
 * before the view is used. On Lollipop and later, children are clipped to the view's outline.
 * Older versions get padding on the drawable instead, sized from the corner radii.
 */
package com.facebook.widget.roundedcornerlayout;

import X.ColorResolver;
import X.RoundedCornerStyleable;
import X.ViewBackgrounds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.widget.CustomFrameLayout;

/**
 * A CustomFrameLayout whose background is a filled rounded rectangle, with a separate
 * radius for each corner.
 */
public class RoundedCornerFrameLayout extends CustomFrameLayout {
    public ShapeDrawable background;
    public float[] cornerRadii;
    public int backgroundColor;

    public RoundedCornerFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    public RoundedCornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public RoundedCornerFrameLayout(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, RoundedCornerStyleable.ROUNDED_CORNER_ATTRS);

        // Each corner attribute falls back to this default, and the default itself falls back to
        // 0. For example, with a default of 8 and only the top-right set to 12, every other corner
        // gets 8.
        int defaultRadius = styledAttributes.getDimensionPixelOffset(3, 0);
        int topLeft = styledAttributes.getDimensionPixelOffset(4, defaultRadius);
        int topRight = styledAttributes.getDimensionPixelOffset(5, defaultRadius);
        int bottomLeft = styledAttributes.getDimensionPixelOffset(2, defaultRadius);
        int bottomRight = styledAttributes.getDimensionPixelOffset(1, defaultRadius);
        // Each radius appears twice because RoundRectShape takes an x and a y radius per corner,
        // so every corner is a circular arc.
        cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomLeft, bottomLeft, bottomRight, bottomRight};

        backgroundColor = styledAttributes.getColor(
                0, ColorResolver.get(context, R.color.address_type_ahead_background_tetra_color));

        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The field starts out null, so this branch builds the background. It skips only if the
        // field was assigned before this call.
        if (background == null) {
            background = new ShapeDrawable(new RoundRectShape(cornerRadii, null, null));
            background.getPaint().setColor(backgroundColor);
            background.getPaint().setStyle(Paint.Style.FILL);
            background.getPaint().setAntiAlias(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Outline clipping keeps children from drawing past the rounded edges of the
                // background.
                setClipToOutline(true);
            } else {
                // Without outline clipping, inset each side by half of its larger adjoining corner radius.
                int top = (int) cornerRadii[0] / 2;
                int left = (int) cornerRadii[2] / 2;
                int right = (int) cornerRadii[4] / 2;
                int bottom = (int) cornerRadii[6] / 2;

                // Each padding is the larger of two halved radii, and integer division drops the
                // remainder. Example: radii 20, 10, 0 and 7 at indices 0, 2, 4 and 6 give halves
                // 10, 5, 0 and 3. The paddings are then left 10, top 10, right 5, bottom 3.
                int paddingLeft = Math.max(top, bottom);
                int paddingTop = Math.max(top, left);
                int paddingRight = Math.max(left, right);
                int paddingBottom = Math.max(bottom, right);

                // The ShapeDrawable reports these insets through getPadding, and a view adopts its
                // background's padding.
                background.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
            ViewBackgrounds.setBackground(this, background);
        }
    }
}
