package app.feed;

/** Generic holder for {@code String} values. */
public final class TextHolder implements Event {
  /**
   * Public non-final field; the constructor stores the string as given, null included.
   */
  public String text;

  public TextHolder(String text) {
    this.text = text;
  }
}
