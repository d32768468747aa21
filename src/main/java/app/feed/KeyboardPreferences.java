package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

/** Whether the user keeps Latin-to-script transliteration on (it is, unless switched off). */
public final class KeyboardPreferences {
    public static final PrefKey KEY_TRANSLITERATION_ENABLED = new PrefKey("/transliteration/enabled");
    public final InjectorContext context;

    public KeyboardPreferences(InjectorContext context) {
        this.context = context;
    }

    public boolean isTransliterationEnabled() {
        return ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, context)).getBoolean(KEY_TRANSLITERATION_ENABLED, true);
    }
}
