package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

/** The app's preferences, for code that has an injector. */
public final class SharedPreferencesProvider {
    private SharedPreferencesProvider() {}

    public static FbSharedPreferences get(InjectorContext injector) {
        return SharedPrefsProvider2.get(injector);
    }
}
