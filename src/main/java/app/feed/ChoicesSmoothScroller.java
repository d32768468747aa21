/*
 * Smooth scroller for the choices grid whose per-pixel speed depends on screen density; it keeps a
 * reference to the owning fragment.
 */
package app.feed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ChoicesSmoothScroller extends SmoothScroller {
    public final CategoryChoicesFragment fragment;

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // 60 divided by densityDpi, e.g. 0.125 at 480 dpi and 0.375 at 160 dpi, so denser screens
        // get a smaller per-pixel value.
        return (60.0f / ((float) displayMetrics.densityDpi));
    }

    public ChoicesSmoothScroller(CategoryChoicesFragment categoryChoicesFragment, Context context, int i) {
        super(context, i, 0);
        this.fragment = categoryChoicesFragment;
    }
}
