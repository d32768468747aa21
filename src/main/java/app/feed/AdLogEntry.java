/*
 * A plain mutable record of the fields logged for one ad event of an ad break; it holds no logic,
 * and each caller fills only the fields its event needs.
 */
package app.feed;

/** The fields of one ad event of an ad break (impression, click, skip, end...); -1 on a time means not measured. */
public final class AdLogEntry {
  public int adBreakIndex;
  public String instreamPlacement;
  public PlayerOrigin playerOrigin;
  public PlayerType adBreakPlayerType;
  public String adBreakPlayerState;
  public String adClientToken;
  public String impressionInfo;
  public boolean isSponsored;
  public boolean isCancelled;
  public AdBreakTriggerType triggerType;
  public String ctaText;
  public CommercialBreakEndReason endingReason;
  public CommercialBreakNoAdReason noAdReason;
  public Object startReason;
  public Object playbackTriggerEvent;
  public Object streamingFormat;
  public Object clickSource;
  public long timestampDeltaMs;
  public long timestampLatencyMs;
  public int viewerCount;
  /**
   * These two start at -1 instead of 0, so an entry that never sets them reads as unmeasured,
   * while every other numeric field left unset stays 0.
   */
  public long keyframeAnimationOffsetTimeMs = -1L;
  public long clientSideAdsQueryConsumedTimeMs = -1L;
  public long hostVideoProgressMs;
  public boolean isContextCardShown;
  public boolean isInstreamCarouselAd;
  public int contextCardOnScreenHeight;
  public double contextCardOnScreenPercentage;
  public long contextCardClickSinceVisible;
  public int skipButtonClickSinceAdImpression;
  public double xMisclickDistance;
  public double yMisclickDistance;
  public String skipButtonFunctionality;
}
