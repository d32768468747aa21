/*
 * Holds a fill colour and a corner radius and turns them into a drawable on demand.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** A rounded background: its colour and corner radius (px). */
public class BackgroundSpec {
    public final int color;
    public final float cornerRadiusPx;

    public BackgroundSpec(int color, float cornerRadiusPx) {
        this.color = color;
        this.cornerRadiusPx = cornerRadiusPx;
    }

    /**
     * Each call returns a new GradientDrawable, and the radius is applied as pixels, so callers
     * convert dp first.
     */
    public Drawable toDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadiusPx);
        return drawable;
    }
}
