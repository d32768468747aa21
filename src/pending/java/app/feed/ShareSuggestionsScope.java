/*
 * Provides a context-scoped singleton and a text color helper. getInstance takes a shared holder
 * under the class lock, creates the instance only when the holder says this injector needs one,
 * and releases the holder in finally even if creation throws.
 */
package app.feed;

import android.content.Context;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ShareSuggestionsScope {
    public static int resolveTextColor(Context context, int i) {
        // A nonzero color is returned as given; zero resolves from the theme's textColor attribute
        // and the primary text color.
        if (i != 0) {
            return i;
        }
        return ThemeAttributes.resolveColor(context, android.R.attr.textColor, ThemeColors.resolve(context, ColorUsage.PRIMARY_TEXT));
    }

    public static SingletonHolder instanceHolder;

    public static ShareSuggestionsScope getInstance(InjectorContext injectorLike) {
        SingletonHolder singletonHolder;
        synchronized (ShareSuggestionsScope.class) {
            instanceHolder = singletonHolder = SingletonHolder.obtain(instanceHolder);
            try {
                if (singletonHolder.shouldCreate(injectorLike)) {
                    instanceHolder.prepare();
                    instanceHolder.A00 = new ShareSuggestionsScope();
                }
                singletonHolder = instanceHolder;
                return (ShareSuggestionsScope) singletonHolder.A00;
            } finally {
                singletonHolder.release();
            }
        }
    }
}
