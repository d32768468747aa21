/*
 * ZipInfo that wraps one string and returns it as its label.
 */
package app.feed;

public final class StringOption implements ZipInfo {
  public final String value;

  public StringOption(String value) {
    this.value = value;
  }

  @Override
  public String getLabel() {
    return this.value;
  }
}
