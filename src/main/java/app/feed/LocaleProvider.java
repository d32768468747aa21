package app.feed;

import android.content.Context;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The locale the app shows its text in (binding 8410): the first locale of the app's
 * configuration, or the device default before the app has one.
 */
public class LocaleProvider {
    public final Context context;

    public LocaleProvider(Context context) {
        this.context = context;
    }

    public static LocaleProvider getInstance(InjectorContext injector) {
        return new LocaleProvider(injector.getContext());
    }

    public static LocaleProvider of(InjectorContext injector) { return getInstance(injector); }

    public Locale getLocale() {
        if (context != null) {
            LocaleList locales = context.getResources().getConfiguration().getLocales();
            if (!locales.isEmpty()) {
                return locales.get(0);
            }
        }
        return Locale.getDefault();
    }

    public Locale getAppLocale() { return getLocale(); }

    /** The locale as a BCP 47 tag, such as "en-US". */
    public String getLocaleTag() {
        return getLocale().toLanguageTag();
    }
}
