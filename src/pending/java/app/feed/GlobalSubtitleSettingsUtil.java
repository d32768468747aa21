/*
 * Stores the global subtitle choice as a string resource id in shared preferences and computes a
 * default from gate checks when nothing is saved. It also owns the listener set, the main-thread
 * handler and the preference listener that the add, remove and notify runnables share.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Manages subtitle settings, including state and changes to it.
 */
public final class GlobalSubtitleSettingsUtil {
    public static final PrefKey2 SETTINGS_KEY = ((PrefKey2) PrefKeys.SUBTITLES.get("global_subtitle_settings_state"));
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * AddListenerRunnable and RemoveListenerRunnable change this set and NotifyListenersRunnable
     * iterates it; whether it is empty decides preference registration.
     */
    public final Set listeners = new HashSet();
    public final PrefsChangeListener preferenceListener = new SubtitlePrefsChangeListener(this);
    public ScopedProvider2 injector;

    public GlobalSubtitleSettingsUtil(InjectorContext s) {
        this.injector = new ScopedProvider2(2, s);
    }

    public final int getStoredState() {
        GatekeeperStore3 gkStore = (GatekeeperStore3) ServiceLocator2.lookup(8227, this.injector);
        // If the user gate and key 328 are both off, the stored preference is ignored and not_set
        // is returned.
        if (((SubtitleSettingsGate) ServiceLocator2.getInstance(1, 17055, this.injector)).isSubtitlesEnabledForUser() || gkStore.getBoolean(328, false)) {
            // A saved value wins; otherwise the default is always_on for enabled users, else
            // only_sound_off when key 327 is true, else always_on. E.g. user gate off, keys 328
            // and 327 on, nothing saved: only_sound_off.
            return ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, this.injector)).getInt(SETTINGS_KEY, ((SubtitleSettingsGate) ServiceLocator2.getInstance(1, 17055, this.injector)).isSubtitlesEnabledForUser() ? R.string.global_subtitle_settings_always_on : ((GatekeeperStore3) ServiceLocator2.lookup(8227, this.injector)).getBoolean(327, false) ? R.string.global_subtitle_settings_only_sound_off : R.string.global_subtitle_settings_always_on);
        }
        return R.string.global_subtitle_settings_not_set;
    }

    public final void saveState(int id) {
        PrefsEditor2 editor = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, this.injector)).edit();
        editor.putInt(SETTINGS_KEY, id);
        editor.commit();
    }

    public final boolean isAlwaysOn() {
        return getStoredState() == R.string.global_subtitle_settings_always_on;
    }
}
