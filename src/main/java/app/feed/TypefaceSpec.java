/*
 * A value holder that pairs a Typeface with an int style and a color, all fixed when it is
 * constructed.
 */
package app.feed;

import android.graphics.Typeface;

public final class TypefaceSpec {
    public final int color;
    public final Typeface typeface;
    public final int style;

    public TypefaceSpec(Typeface typeface2, int style2, int color2) {
        this.typeface = typeface2;
        this.style = style2;
        this.color = color2;
    }
}
