package app.feed;

/** The fields of an ad-break (commercial break) event of a host video, as the break's state machine fills them. */
public final class CommercialBreakInfo {
  public String hostVideoId;
  public AdState adBreakState;
  public AdState lastAdBreakState;
  public AdBreakType instreamVideoAdType;
  public String pauseAdEventTriggerType;
  public boolean isSponsored;
  public PlayerOrigin playerOrigin;
  public int adBreakIndex;
  public String instreamPlacement;
  public long remainingAdDurationSec;
  public long commercialBreakLengthMs;
  public long startTimeMs;
}
