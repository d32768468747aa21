package app.feed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/** Two-colour linear gradients; the style names the direction (GradientDrawable.Orientation, e.g. LEFT_RIGHT). */
public final class GradientDrawableFactory {
    private GradientDrawableFactory() {
    }

    /** Colours in "#RRGGBB" form; an unknown style runs top to bottom. */
    public static GradientDrawable create(String startColor, String endColor, String style) {
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        for (GradientDrawable.Orientation o : GradientDrawable.Orientation.values()) {
            if (o.name().equalsIgnoreCase(style)) {
                orientation = o;
            }
        }
        return new GradientDrawable(orientation, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
    }
}
