package app.feed;

/** A preference key: a path of names from the root ("/a/b/c"). Keys compare by their path. */
public abstract class AbstractFbPrefKey implements Comparable<AbstractFbPrefKey> {
  public final String key;

  protected AbstractFbPrefKey(String key) {
    this.key = key;
  }

  /** The key below this one, named by appending the suffix to this key's path. */
  public AbstractFbPrefKey child(String suffix) {
    return new PrefKey(key + suffix);
  }

  public AbstractFbPrefKey extend(String suffix) {
    return child(suffix);
  }

  public PrefKey withSuffix(String suffix) {
    return new PrefKey(key + suffix);
  }

  public PrefKey withKey(String suffix) {
    return withSuffix(suffix);
  }

  public PrefKey withName(String suffix) {
    return withSuffix(suffix);
  }

  public boolean isSubKeyOf(AbstractFbPrefKey parent) {
    return key.startsWith(parent.key);
  }

  @Override
  public int compareTo(AbstractFbPrefKey other) {
    return key.compareTo(other.key);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AbstractFbPrefKey && key.equals(((AbstractFbPrefKey) other).key);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return key;
  }
}
