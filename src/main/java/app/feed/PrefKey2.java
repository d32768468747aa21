package app.feed;

/** A preference key (see AbstractFbPrefKey). */
public class PrefKey2 extends AbstractFbPrefKey {
  public PrefKey2(String key) {
    super(key);
  }
}
