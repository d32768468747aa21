package app.feed;

/**
 * The container types of the various Ads transition screens.
 */
public enum AdBreakScreenType {
  /**
   * A mid roll ad break.
   */
  MID_ROLL("MID_ROLL"),

  MID_ROLL_END_TRUNCATION("MID_ROLL_END_TRUNCATION"),

  /**
   * A post roll ad break.
   */
  POST_ROLL("POST_ROLL"),

  /**
   * The pre roll ad break.
   */
  PRE_ROLL("PRE_ROLL");

  /**
   * toString returns this value, which equals the constant name for every entry.
   */
  public final String mAdBreakTransitionScreenType;

  private AdBreakScreenType(String type) {
    mAdBreakTransitionScreenType = type;
  }

  @Override
  public String toString() {
    return mAdBreakTransitionScreenType;
  }
}
