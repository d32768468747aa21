/*
 * Reads and writes the transliteration keyboard's settings in shared preferences. One fixed key
 * holds the chosen keyboard type, and each language id has its own integer dictionary version.
 * create and getInstance each build a new wrapper around the preferences taken from the service
 * locator.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

/** The keyboard's stored settings: the layer chosen last and each language's dictionary version. */
public final class KeyboardSettings {
    public static final PrefKey KEY_KEYBOARD_TYPE = new PrefKey("/transliteration/keyboard_type");
    public static final String VERSION_KEY = "/transliteration/dictionary_version/";
    public final FbSharedPreferences prefs;

    public KeyboardSettings(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static KeyboardSettings create(InjectorContext injector) {
        return new KeyboardSettings((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, injector));
    }

    public static KeyboardSettings getInstance(InjectorContext injector) {
        return create(injector);
    }

    public int getVersion(int languageId) {
        // A language with no stored version reads as 0. For language id 2 the key is
        // "/transliteration/dictionary_version/2".
        return prefs.getInt(new PrefKey(VERSION_KEY + languageId), 0);
    }

    public void setVersion(int languageId, int version) {
        PrefsEditor edit = prefs.edit();
        edit.putInt(new PrefKey(VERSION_KEY + languageId), version);
        edit.commit();
    }
}
