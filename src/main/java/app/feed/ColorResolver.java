package app.feed;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;

/**
 * Resolves colours for components: a colour resource, a theme attribute, or a colour usage (its
 * theme attribute, else its light-mode colour).
 */
public class ColorResolver {
    protected ColorResolver() {
    }

    /** Whether the app shows its dark theme (the night UI mode). */
    public static boolean isDarkTheme(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isDarkMode(Context context) {
        return isDarkTheme(context);
    }

    /** The colour of a colour resource, or of the theme attribute when id names one. */
    public static int resolve(Context context, int id) {
        if (!"attr".equals(context.getResources().getResourceTypeName(id))) {
            return context.getColor(id);
        }
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(id, value, true)) {
            // A colour usage attribute the theme leaves unset reads as its light-mode colour.
            for (ColorUsage usage : ColorUsage.values()) {
                if (usage.attr == id) {
                    return usage.lightModeFallBackColorInt;
                }
            }
            return 0;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    public static int resolve(Context context, ColorUsage usage) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(usage.attr, value, true)) {
            return usage.lightModeFallBackColorInt;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    public static int getColor(Context context, int id) {
        return resolve(context, id);
    }

    public static int getColor(Context context, ColorUsage usage) {
        return resolve(context, usage);
    }

    public static int resolveColor(Context context, int id) {
        return resolve(context, id);
    }

    public static int resolveColor(Context context, ColorUsage usage) {
        return resolve(context, usage);
    }
}
