/*
 * Click handler for the LED row of the alert settings screen: it flips the stored LED preference,
 * commits it, then shows the new state on the host's LED item.
 */
package app.feed;

import android.view.View;

public final class NotificationLedToggleListener implements View.OnClickListener {
    public final NotificationSettingsAlertsFragment host;

    public NotificationLedToggleListener(NotificationSettingsAlertsFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // A missing key reads as true, so the first tap on a fresh install turns LED off.
        boolean newState = !host.prefs
                .getBoolean(NotificationPrefKeys.LED_ENABLED, true);
        NotificationSettingsAlertsFragment host = this.host;
        host.prefs.edit()
                .putBoolean(NotificationPrefKeys.LED_ENABLED, newState)
                .commit();
        this.host.ledSetting.setActionState(newState);
    }
}
