/*
 * A theme setting with its lowercase string. of maps a preference state by its ordinal: 0 gives
 * DARK, 2 gives SYSTEM, and any other ordinal gives LIGHT.
 */
package app.feed;

import com.facebook.prefs.theme.ThemePreferences;

public enum ThemeMode {
    LIGHT("light"),
    DARK("dark"),
    SYSTEM("system");
    
    public final String value;

    public static ThemeMode of(ThemePreferences.State themePreferences$State) {
        switch (themePreferences$State.ordinal()) {
            case 0:
                return DARK;
            case 2:
                return SYSTEM;
            default:
                return LIGHT;
        }
    }

    private ThemeMode(String str) {
        this.value = str;
    }
}
