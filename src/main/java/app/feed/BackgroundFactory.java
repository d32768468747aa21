/*
 * Each call returns a new drawable, so changing one leaves the others untouched.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Plain backgrounds for components: a light grey shape of the given kind. */
public final class BackgroundFactory {
    private final ComponentContext2 context;

    private BackgroundFactory(ComponentContext2 context) {
        this.context = context;
    }

    public static BackgroundFactory create(ComponentContext2 c) {
        return new BackgroundFactory(c);
    }

    /**
     * Any type other than CIRCLE or ROUNDED_RECTANGLE keeps GradientDrawable's default rectangle
     * with square corners.
     */
    public Drawable shape(ShapeType type) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFFE4E6EB);
        if (type == ShapeType.CIRCLE) {
            drawable.setShape(GradientDrawable.OVAL);
        } else if (type == ShapeType.ROUNDED_RECTANGLE) {
            // The 8dp radius is scaled to pixels by the display density, for example 8 × 2.0 gives
            // 16px on an xhdpi screen.
            drawable.setCornerRadius(8 * context.androidContext.getResources().getDisplayMetrics().density);
        }
        return drawable;
    }
}
