/*
 * Captures the default Locale and the user scope's Context once, when the object is constructed.
 */
package app.feed;

import android.content.Context;

import java.util.Locale;

public final class LocaleContext {
    public static volatile LocaleContext instance;
    public final Context context;
    public final Locale locale;

    public LocaleContext(InjectorContext userScope) {
        locale = Locale.getDefault();
        context = ContextProvider2.get(userScope);
    }
}
