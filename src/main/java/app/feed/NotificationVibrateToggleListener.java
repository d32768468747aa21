/*
 * Click handler for the vibrate row: it flips the stored vibrate preference, commits it, then
 * shows the new state on the host's vibrate item.
 */
package app.feed;

import android.view.View;

public final class NotificationVibrateToggleListener implements View.OnClickListener {
    public final NotificationSettingsAlertsFragment host;

    public NotificationVibrateToggleListener(NotificationSettingsAlertsFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // A missing key reads as true, so the first tap turns vibration off; the stored value, not
        // the widget, is the source of truth.
        boolean newState = !host.prefs
                .getBoolean(NotificationPrefKeys.VIBRATE_ENABLED, true);
        NotificationSettingsAlertsFragment host = this.host;
        host.prefs.edit()
                .putBoolean(NotificationPrefKeys.VIBRATE_ENABLED, newState)
                .commit();
        this.host.vibrateSetting.setActionState(newState);
    }
}
