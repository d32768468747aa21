/*
 * An image button whose setGlyphColor recolours the image with an SRC_IN filter. The image keeps
 * its shape and alpha, but all its colours are replaced with the given one.
 */
package com.facebook.fbui.widget.glyph;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** An icon button whose glyph is drawn in one colour. */
public class GlyphButton extends AppCompatImageButton {
    public GlyphButton(Context context) {
        super(context);
    }

    public GlyphButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGlyphColor(int color) {
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
