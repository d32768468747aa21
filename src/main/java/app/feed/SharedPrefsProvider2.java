/*
 * Fetches the app's FbSharedPreferences from an injector under binding 8194; create and get both
 * delegate to getInstance.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The app's preferences (binding 8194) for a scope.
 */
public final class SharedPrefsProvider2 {
    private SharedPrefsProvider2() {
    }

    public static FbSharedPreferences getInstance(InjectorContext injector) {
        // The cast throws ClassCastException if the binding holds another type.
        return (FbSharedPreferences) injector.getInstance(8194);
    }

    public static FbSharedPreferences create(InjectorContext injector) {
        return getInstance(injector);
    }

    public static FbSharedPreferences get(InjectorContext injector) {
        return getInstance(injector);
    }
}
