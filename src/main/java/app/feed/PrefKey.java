package app.feed;

/** A preference key made by name or by extending another key. */
public class PrefKey extends PrefKey2 {
  /** The key below this one (a PrefKey, as this one). */
  @Override
  public PrefKey child(String suffix) {
    return new PrefKey(key + suffix);
  }

  public PrefKey(String key) {
    super(key);
  }
}
