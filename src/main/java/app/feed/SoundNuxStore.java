package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * How often a sound tip was shown (binding 16825), kept in the preferences under the tip's key:
 * markShown counts one more showing, save records the threshold under the key.
 */
public final class SoundNuxStore {
    public final FbSharedPreferences preferences;
    public PrefKey prefKey;
    public int threshold;

    public SoundNuxStore(InjectorContext injector) {
        this.preferences = (FbSharedPreferences) ServiceLocator2.lookup(0, 8194, injector);
    }

    public void setPrefKey(PrefKey prefKey) {
        this.prefKey = prefKey;
    }

    public void save() {
        preferences.edit().putInt(prefKey, threshold).commit();
    }

    public void markShown() {
        preferences.edit().putInt(prefKey, preferences.getInt(prefKey, 0) + 1).commit();
    }
}
