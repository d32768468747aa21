package app.feed;

/** The root of all preference keys. */
public final class PrefKeys {
  public static final PrefKey ROOT = new PrefKey("/");
  public static final PrefKey root = ROOT;

  private PrefKeys() {}
}
