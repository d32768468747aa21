/*
 * Adds a listener to the settings util's listener set, first registering the util's preference
 * change listener for the settings key when the set is still empty.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class AddListenerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.settings.globalsubtitle.GlobalSubtitleSettingsUtil$2";
    public final SubtitleSettingsListener listener;
    public final GlobalSubtitleSettingsUtil settingsUtil;

    public AddListenerRunnable(GlobalSubtitleSettingsUtil settingsUtil, SubtitleSettingsListener listener) {
        this.settingsUtil = settingsUtil;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Registration happens only for the first listener; RemoveListenerRunnable unregisters
        // once the set empties again, which keeps the preference registration paired with a
        // non-empty set.
        if (this.settingsUtil.listeners.isEmpty()) {
            GlobalSubtitleSettingsUtil util = this.settingsUtil;
            ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, util.injector)).registerOnSharedPreferenceChangeListener(GlobalSubtitleSettingsUtil.SETTINGS_KEY, util.preferenceListener);
        }
        this.settingsUtil.listeners.add(this.listener);
    }
}
