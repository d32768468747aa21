/*
 * Click handler for the sound row: it flips the stored sound preference, commits it, then shows
 * the new state on the host's sound item.
 */
package app.feed;

import android.view.View;

public final class NotificationSoundToggleListener implements View.OnClickListener {
    public final NotificationSettingsAlertsFragment host;

    public NotificationSoundToggleListener(NotificationSettingsAlertsFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // A missing key reads as true, so the first tap turns sound off; the stored value, not the
        // widget, is the source of truth.
        boolean newState = !host.prefs
                .getBoolean(NotificationPrefKeys.SOUND_ENABLED, true);
        NotificationSettingsAlertsFragment host = this.host;
        host.prefs.edit()
                .putBoolean(NotificationPrefKeys.SOUND_ENABLED, newState)
                .commit();
        this.host.soundSetting.setActionState(newState);
    }
}
