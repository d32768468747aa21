package app.feed;

/** The preference keys of the notification alert settings: ringtone, sound, vibration and LED. */
public final class NotificationPrefKeys {
  public static final PrefKey NOTIFICATIONS = PrefKeys.ROOT.child("notifications/");
  /** The picked ringtone's Uri as text; none stored means the default ringtone. */
  public static final PrefKey RINGTONE_URI = NOTIFICATIONS.child("ringtone_uri");
  public static final PrefKey SOUND_ENABLED = NOTIFICATIONS.child("sound_enabled");
  public static final PrefKey VIBRATE_ENABLED = NOTIFICATIONS.child("vibrate_enabled");
  public static final PrefKey LED_ENABLED = NOTIFICATIONS.child("led_enabled");

  private NotificationPrefKeys() {}
}
