package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Whether the app's colour scheme follows the system's night mode (binding 16784): the user's
 * setting under the colour scheme's preference key, off unless set.
 */
public final class SystemThemeSetting {
    public static final PrefKey2 followSystemKey = (PrefKey2) ColorSchemePrefKeys.schemeKey.extend("/follow_system");
    public final ScopedProvider2 injector;

    public SystemThemeSetting(InjectorContext context) {
        this.injector = new ScopedProvider2(1, context);
    }

    public boolean followsSystemTheme() {
        return ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, injector)).getBoolean(followSystemKey, false);
    }
}
