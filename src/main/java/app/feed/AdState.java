package app.feed;

// Enum for the states an ad goes through.
public enum AdState {
  AD_BREAK_NONE,
  TRANSITION,
  AD_BREAK,
  WAIT_FOR_FETCHING_AD_BREAK,
  STATIC_COUNTDOWN,
  POST_HIDE_AD,
  POST_CLICK_TO_EXPERIENCE,
  PRE_ROLL_WAIT_FOR_FETCHING_ADS,
  WAIT_FOR_TAP_TO_IMAGE_ADS,
  NON_INTERRUPTIVE_AD,
  CREATOR_MESSAGE,
  POST_ROLL_ENDING_CTA_SCREEN,
  POST_ROLL_ENDING_CTA_SCREEN_POST_CLICK;

  public static boolean isAdBreakStateNone(AdState state) {
    return state == AD_BREAK_NONE;
  }

  /**
   * Only AD_BREAK_NONE, NON_INTERRUPTIVE_AD and CREATOR_MESSAGE pass.
   */
  public boolean isValidForActionCheck() {
    return this == AdState.AD_BREAK_NONE
        || this == AdState.NON_INTERRUPTIVE_AD
        || this == AdState.CREATOR_MESSAGE;
  }

  // Returns true when the state is valid for action checks or pre-roll ads are being fetched.
  public boolean isValidForStartingPreRoll() {
    return isValidForActionCheck() || this == AdState.PRE_ROLL_WAIT_FOR_FETCHING_ADS;
  }

}
