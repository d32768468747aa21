package app.feed;

import android.content.Context;

/** Colour resolver under its other name; get(context) gives one bound to a context. */
public final class ColorResolver3 extends ColorResolver {
    private final Context context;

    private ColorResolver3() {
        this(null);
    }

    private ColorResolver3(Context context) {
        this.context = context;
    }

    public static ColorResolver3 get(Context context) {
        return new ColorResolver3(context);
    }

    public static ColorResolver3 from(Context context) {
        return get(context);
    }

    public int resolve(ColorUsage usage) {
        return resolve(context, usage);
    }

    /** Whether colours resolve in context: it carries a theme to resolve them from. */
    public static boolean isSupported(Context context) {
        return context.getTheme() != null;
    }

    /** Whether FB Pay paints its icons in the app's colours (-Dgk.fbpay_untinted_icons=true turns it off). */
    public static boolean shouldTint(android.content.Context context) {
        return !ConfigFlags.isEnabled(context, "fbpay_untinted_icons");
    }
}
