/*
 * Loads a drawable resource with the context's theme and tints every visible pixel with one
 * colour.
 */
package app.feed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Tints a glyph drawable with a colour. */
public final class GlyphColorizer {
    public final Context context;

    public GlyphColorizer(Context context) {
        this.context = context;
    }

    public Drawable colorize(int drawableRes, int color) {
        // mutate() gives this drawable its own state, so the colour filter does not tint other
        // drawables loaded from the same resource.
        Drawable drawable = context.getResources().getDrawable(drawableRes, context.getTheme()).mutate();
        // SRC_IN keeps the glyph's alpha shape and replaces its colours with the given one.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
