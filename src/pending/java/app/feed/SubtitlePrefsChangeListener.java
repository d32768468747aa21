/*
 * Posts a NotifyListenersRunnable to the settings util's main handler whenever the watched
 * preference changes.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class SubtitlePrefsChangeListener implements PrefsChangeListener {
    public final GlobalSubtitleSettingsUtil store;

    public SubtitlePrefsChangeListener(GlobalSubtitleSettingsUtil store) {
        this.store = store;
    }

    @Override
    public final void onSharedPreferenceChanged(FbSharedPreferences preferences, PrefKey2 key) {
        // Posting to the main looper's handler means settings listeners are always notified on the
        // main thread, whichever thread reports the change.
        this.store.mainHandler.post(new NotifyListenersRunnable(this));
    }
}
