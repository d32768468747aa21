package app.feed;

/**
 * The break types of an ad break.
 */
public enum AdBreakType {
  NONE("none"),

  LIVE("live"),

  VOD("vod"),

  NONLIVE("nonlive");

  public final String mAdBreakType;

  private AdBreakType(String type) {
    mAdBreakType = type;
  }

  /**
   * Converts the AdBreakType into an InstreamVideoAdType.
   *
   * @return The InstreamVideoAdType if applicable, throws an exception otherwise.
   */
  public String toInstreamVideoAdType() {
    // NONE throws, so callers must rule it out first. These results are upper-case, while toString
    // gives the lower-case form.
    switch(this) {
      case LIVE:
        return "LIVE";
      case VOD:
        return "VOD";
      case NONLIVE:
        return "NONLIVE";
    }
    throw new IllegalArgumentException("Cannot get InstreamVideoAdType for NONE adBreakType!");
  }

  @Override
  public String toString() {
    return mAdBreakType;
  }
}
