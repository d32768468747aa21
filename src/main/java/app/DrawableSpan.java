package app;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An icon inside text, aligned as ImageSpan's verticalAlignment says (2: centred). */
public final class DrawableSpan extends ImageSpan {
    public DrawableSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }
}
