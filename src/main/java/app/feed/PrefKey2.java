package app.feed;

/** A preference key (see AbstractFbPrefKey). */
public class PrefKey2 extends AbstractFbPrefKey {
  public PrefKey2(String key) {
    super(key);
  }

  @Override
  public PrefKey2 child(String suffix) {
    return new PrefKey(key + suffix);
  }
}
