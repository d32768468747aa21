package app.feed;

/** The root of all preference keys. */
public final class PrefKeys {
  public static final PrefKey ROOT = new PrefKey("/");
  public static final PrefKey root = ROOT;
  /** JSON arrays of the ids of friend notifications and of the other notifications in the tray. */
  public static final PrefKey2 FRIEND_NOTIFICATION_IDS = new PrefKey2("/notifications/friend_ids");
  public static final PrefKey2 OTHER_NOTIFICATION_IDS = new PrefKey2("/notifications/other_ids");

  private PrefKeys() {}
}
