/*
 * Tells every registered settings listener's video player the current always-on state;
 * SubtitlePrefsChangeListener posts this runnable to the main handler on each settings change.
 */
package app.feed;

import java.util.Set;

public final class NotifyListenersRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.settings.globalsubtitle.GlobalSubtitleSettingsUtil$1$1";
    public final SubtitlePrefsChangeListener changeListener;

    public NotifyListenersRunnable(SubtitlePrefsChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public final void run() {
        // Read once before the loop, so every listener sees the same value.
        boolean isAlwaysOn = this.changeListener.store.isAlwaysOn();
        for (SubtitleSettingsListener listener : (Set<SubtitleSettingsListener>) this.changeListener.store.listeners) {
            // When always on, onEnabled is called before onSettingChanged(true); otherwise only
            // onSettingChanged(false) runs.
            if (isAlwaysOn) {
                listener.videoPlayer.onEnabled();
            }
            listener.videoPlayer.onSettingChanged(isAlwaysOn);
        }
    }
}
