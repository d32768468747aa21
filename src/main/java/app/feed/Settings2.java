package app.feed;

import java.util.Locale;

/** Settings of the typeahead pickers: the locale their search compares names in. */
public final class Settings2 {
    public final LocaleProvider localeProvider;

    public Settings2(LocaleProvider localeProvider) {
        this.localeProvider = localeProvider;
    }

    public static Settings2 getInstance(InjectorContext injector) {
        return new Settings2(LocaleProvider.getInstance(injector));
    }

    public Locale getSearchLocale() {
        return localeProvider.getLocale();
    }
}
