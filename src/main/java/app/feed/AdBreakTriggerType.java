package app.feed;

/** What started the last ad break of a host video: nothing yet, or its normal schedule. */
public enum AdBreakTriggerType {
  NONE,
  NORMAL
}
