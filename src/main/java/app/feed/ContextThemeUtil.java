package app.feed;

import android.content.Context;

/** Wraps a context in the subtheme a theme attribute names (else the default style). */
public final class ContextThemeUtil {
    private ContextThemeUtil() {}

    public static Context wrapWithTheme(Context context, int attr, int defaultStyle) {
        return ThemeAttrResolver.createThemedContext(context, attr, defaultStyle);
    }
}
