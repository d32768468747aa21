/*
 * Text view that tints its compound drawables with a color state list taken from a styled
 * attribute, recomputing the tint each time the drawable state changes. The constructor reads the
 * attribute only when it is present, and setGlyphColor stores the list and refreshes drawable
 * state, which runs drawableStateChanged to apply the tint.
 */
package com.facebook.facecast.display.ticker;

import app.feed.ColorStateListResolver;
import app.feed.StyleableAttrs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.facebook.resources.ui.FbTextView;

public class LiveEventsCommentNuxView extends FbTextView {
    public ColorStateList mGlyphColor;

    public LiveEventsCommentNuxView(Context context) {
        this(context, null);
    }

    public LiveEventsCommentNuxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveEventsCommentNuxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // defStyle is passed as the default style attribute, with no default style resource.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.liveEventsCommentNuxViewAttrs, defStyle, 0);
        if (a.hasValue(0)) {
            setGlyphColor(ColorStateListResolver.getColorStateList(context, a, 0));
        }
        a.recycle();
    }

    private void setGlyphColor(ColorStateList glyphColor) {
        this.mGlyphColor = glyphColor;
        // refreshDrawableState leads to drawableStateChanged, which is where the tint is applied.
        refreshDrawableState();
        invalidate();
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // Tints every compound drawable with the glyph color for the current state
        Drawable[] compoundDrawables = getCompoundDrawables();
        for (int i = 0; i < compoundDrawables.length; i++) {
            Drawable drawable = compoundDrawables[i];
            if (drawable != null && this.mGlyphColor != null) {
                // mutate keeps the filter off other users of the same drawable resource; SRC_IN
                // keeps the glyph's shape and replaces its color, with transparent (0) when no
                // state matches.
                drawable.mutate().setColorFilter(new PorterDuffColorFilter(this.mGlyphColor.getColorForState(getDrawableState(), 0), PorterDuff.Mode.SRC_IN));
            }
        }
        // getCompoundDrawables returns four entries in left, top, right, bottom order, so the same
        // drawables go back in their places; with no glyph color they are set back untouched.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }
}
