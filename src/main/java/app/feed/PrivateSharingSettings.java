/*
 * Keeps the private-sharing flag in shared preferences together with the time it was last stored.
 * isEnabled answers from the stored flag and, when that record is stale, asks
 * PrivateSharingFetcher to refetch. PrivateSharingStateCallback then writes the answer back
 * through saveState, which also stamps the refresh time.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class PrivateSharingSettings {
    public static final PrefKey2 enabledKey = ((PrefKey2) PrefKeys.ROOT.child("wem/private_sharing_enabled"));
    public static final PrefKey2 lastRefreshKey = ((PrefKey2) PrefKeys.ROOT.child("wem/private_sharing_last_refresh_time"));
    public final SystemClock2 clock = SystemClock2.INSTANCE;
    public ScopedProvider2 provider;

    public PrivateSharingSettings(InjectorContext injector) {
        this.provider = new ScopedProvider2(2, injector);
    }

    /**
     * Stamping the time here restarts the two-hour window that isEnabled checks.
     */
    public final void saveState(boolean enabled) {
        PrefsEditor2 editor = ((FbSharedPreferences) ServiceLocator2.getFromView(0, 8194, this.provider)).edit().putBoolean(enabledKey, enabled);
        editor.putLong(lastRefreshKey, this.clock.now());
        editor.commit();
    }

    public final boolean isEnabled() {
        // Missing keys default to false and 0. With no stored time the difference is the clock's
        // whole reading, so a refetch starts, and this call still returns the cached false.
        boolean enabled = ((FbSharedPreferences) ServiceLocator2.getFromView(0, 8194, this.provider)).getBoolean(enabledKey, false);
        long lastRefreshTime = ((FbSharedPreferences) ServiceLocator2.getFromView(0, 8194, this.provider)).getLong(lastRefreshKey, 0L);
        // Refetches the state once the stored value is two hours old
        if (this.clock.now() - lastRefreshTime >= 7200000L) {
            ((PrivateSharingFetcher) ServiceLocator2.getFromView(1, 25062, this.provider)).fetchPrivateSharing(new PrivateSharingStateCallback(this));
        }
        return enabled;
    }
}
