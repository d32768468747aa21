/*
 * Reads the stored ringtone URI from the host's preferences and fills a notification-type picker
 * intent with it. The picker is started through the host's secure context helper, so the result
 * returns to the fragment rather than to the activity.
 */
package app.feed;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;

/**
 * Opens the system ringtone picker for the notification sound, with the stored ringtone checked; the pick comes
 * back to the fragment's onActivityResult under request code 1688.
 */
public final class RingtoneSettingClickListener implements View.OnClickListener {
  public final NotificationSettingsAlertsFragment host;

  public RingtoneSettingClickListener(NotificationSettingsAlertsFragment host) {
    this.host = host;
  }

  @Override
  public void onClick(View view) {
    String stored = host.prefs.getString(NotificationPrefKeys.RINGTONE_URI, null);
    Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
    // Silent is not offered, so the picker has no no-sound choice to return.
    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
    // A missing or empty stored value preselects the system default notification sound instead of
    // leaving nothing checked.
    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
        stored == null || stored.isEmpty() ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : Uri.parse(stored));
    host.secureContextHelper.startFragmentForResult(intent, 1688, host);
  }
}
