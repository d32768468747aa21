package app.feed;

/** A preference key made by name or by extending another key. */
public class PrefKey extends PrefKey2 {
  public PrefKey(String key) {
    super(key);
  }
}
