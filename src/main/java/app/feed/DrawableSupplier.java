package app.feed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * The art of one reaction: a plain disc in the reaction's own colour (no reaction art ships with
 * the app). It is valid once it has a colour to draw.
 */
public final class DrawableSupplier {
    public final int color;

    public DrawableSupplier(int color) {
        this.color = color;
    }

    public boolean isValid() {
        return color != 0;
    }

    public Drawable get() {
        ShapeDrawable disc = new ShapeDrawable(new OvalShape());
        disc.getPaint().setColor(color);
        return disc;
    }
}
