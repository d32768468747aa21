package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Whether others see when the user is active (unified presence), kept in the preferences; on
 * until the user turns it off. One per application (instance).
 */
public final class PresenceStore {
    public static final PrefKey PRESENCE_ENABLED = new PrefKey("/presence/unified_presence_enabled");
    public static volatile PresenceStore instance;
    public final InjectorContext injector;

    public PresenceStore(InjectorContext injector) {
        this.injector = injector;
    }

    private FbSharedPreferences prefs() {
        return (FbSharedPreferences) injector.getInstance(8194);
    }

    public boolean isPresenceEnabled() {
        return prefs().getBoolean(PRESENCE_ENABLED, true);
    }

    public void setPresenceEnabled(boolean enabled) {
        prefs().edit().putBoolean(PRESENCE_ENABLED, enabled).apply();
    }
}
