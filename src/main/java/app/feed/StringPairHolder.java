package app.feed;

/** Holds two {@code String} values. */
public final class StringPairHolder implements Event {
  /**
   * Both values are stored as given, null included, and stay reassignable.
   */
  public String first;
  public String second;

  public StringPairHolder(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
