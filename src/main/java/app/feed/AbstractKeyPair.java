/*
 * Gives key/name value types identity by key alone: instances of any AbstractKeyPair subclasses
 * are equal when their getKey() strings are equal, whatever getName() returns.
 */
package app.feed;

public abstract class AbstractKeyPair extends BaseValue {
  public abstract String getKey();

  public abstract String getName();

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof AbstractKeyPair)) {
      return false;
    }

    // getKey() must be non-null on both sides, or equals and hashCode throw NullPointerException.
    return this.getKey().equals(((AbstractKeyPair) obj).getKey());
  }

  @Override
  public final int hashCode() {
    return this.getKey().hashCode();
  }
}
