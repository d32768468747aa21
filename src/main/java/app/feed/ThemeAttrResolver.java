package app.feed;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

/**
 * Reads a theme attribute of a context: a subtheme the theme names (else the default style) as a
 * themed context, or a colour the theme sets (else the default colour resource).
 */
public final class ThemeAttrResolver {
    private ThemeAttrResolver() {}

    /** The context themed with the style the attribute names, or with defaultStyle when unset. */
    public static Context createThemedContext(Context context, int attr, int defaultStyle) {
        TypedValue value = new TypedValue();
        int style = context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0
                ? value.resourceId : defaultStyle;
        return new ContextThemeWrapper(context, style);
    }

    public static Context resolve(Context context, int attr, int defaultStyle) {
        return createThemedContext(context, attr, defaultStyle);
    }

    public static Context resolveContext(Context context, int attr, int defaultStyle) {
        return createThemedContext(context, attr, defaultStyle);
    }

    /** The colour the attribute sets in the context's theme, or the default colour resource. */
    public static int resolveColor(Context context, int attr, int defaultColorRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.resourceId != 0) {
                return context.getColor(value.resourceId);
            }
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
        }
        return context.getColor(defaultColorRes);
    }
}
