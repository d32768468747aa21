/*
 * Removes a listener from the settings util's set and unregisters the preference change listener
 * for the settings key once the set is empty.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class RemoveListenerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.settings.globalsubtitle.GlobalSubtitleSettingsUtil$3";
    public final SubtitleSettingsListener listener;
    public final GlobalSubtitleSettingsUtil settingsUtil;

    public RemoveListenerRunnable(GlobalSubtitleSettingsUtil settingsUtil, SubtitleSettingsListener listener) {
        this.settingsUtil = settingsUtil;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.settingsUtil.listeners.remove(this.listener);
        // The emptiness check runs after removal whether or not the listener was present, so the
        // unregister call happens whenever the set ends up empty.
        if (this.settingsUtil.listeners.isEmpty()) {
            GlobalSubtitleSettingsUtil util = this.settingsUtil;
            ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, util.injector)).unregisterOnSharedPreferenceChangeListener(GlobalSubtitleSettingsUtil.SETTINGS_KEY, util.preferenceListener);
        }
    }
}
