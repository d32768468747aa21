/*
 * Reads and writes one boolean preference, looking up the preferences service from the scoped
 * provider on every call.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

/** Whether the user lets the app promote their videos (binding 41748), kept in the preferences. */
public class VideoPromotionSettings {
    public static final PrefKey ENABLED = new PrefKey("/lasso/settings/video_promotion_enabled");
    public final ScopedProvider2 provider;

    public VideoPromotionSettings(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
    }

    public boolean isEnabled() {
        // An unset preference reads as false, so promotion stays off until setEnabled(true) has
        // been stored.
        return ((FbSharedPreferences) ServiceLocator2.getService(0, 8194, provider)).getBoolean(ENABLED, false);
    }

    public void setEnabled(boolean enabled) {
        ((FbSharedPreferences) ServiceLocator2.getService(0, 8194, provider)).edit().putBoolean(ENABLED, enabled).apply();
    }
}
