package app.feed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Drawables of the app tinted in a colour (binding 8528). */
public class DrawableFactory {
    private final Context context;

    public DrawableFactory(Context context) {
        this.context = context;
    }

    /** The drawables of the given injection scope's Context. */
    public static DrawableFactory create(InjectorContext injector) {
        return new DrawableFactory(injector.getContext());
    }

    public static DrawableFactory get(InjectorContext injector) {
        return create(injector);
    }

    public static DrawableFactory getInstance(InjectorContext injector) {
        return create(injector);
    }

    /** The drawable resId tinted in color, or null when the resource has none. */
    public Drawable getDrawable(int resId, int color) {
        Drawable drawable = context.getDrawable(resId);
        if (drawable == null) {
            return null;
        }
        drawable = drawable.mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /** The drawable resId tinted in color, under the name the lead-ad views use. */
    public Drawable getTintedDrawable(int resId, int color) {
        return getDrawable(resId, color);
    }

    /** The drawable resId tinted in the colour resource colorRes, or null when the resource has none. */
    public static Drawable getTintedDrawable(android.content.res.Resources resources, int resId, int colorRes) {
        Drawable drawable = resources.getDrawable(resId, null);
        if (drawable == null) {
            return null;
        }
        drawable = drawable.mutate();
        drawable.setColorFilter(resources.getColor(colorRes, null), PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /** The drawable tinted with the colour (null stays null). */
    public static Drawable tint(android.content.res.Resources resources, Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }

    /** A filter that paints a view's image in the colour. */
    public static android.graphics.ColorFilter colorFilter(int color) {
        return new android.graphics.PorterDuffColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
    }
}
