/*
 * Mutable holder for a single string, which starts as null.
 */
package app.feed;

public final class StringHolder {
  public String value;

  public StringHolder() {
    this.value = null;
  }
}
