package app.feed;

/** The preference key under which a user's finished onboarding is kept (binding 17416). */
public final class NuxStatusKeyProvider {
  public static final PrefKey NUX_COMPLETED = new PrefKey("/nux/completed/");

  /** The key for this user; a null id (nobody signed in) has a key of its own. */
  public PrefKey getStatusKey(String userId) {
    return NUX_COMPLETED.child(String.valueOf(userId));
  }
}
