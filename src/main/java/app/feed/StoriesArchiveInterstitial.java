/*
 * Interstitial controller for the stories-archive prompt trigger, with the default component type,
 * a fixed id, no rate limit and an onShown that does nothing.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class StoriesArchiveInterstitial implements InterstitialController {
  /**
   * Static trigger for the same action, built once at class load; getTriggers still creates a
   * fresh trigger on each call rather than returning this one.
   */
  public static final InterstitialTrigger archiveNuxTrigger;

  @Override
  public final Integer getType(InterstitialTrigger interstitialTrigger) {
    return ComponentTypes.DEFAULT;
  }

  @Override
  public final ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.STORIES_ARCHIVE_NUX));
  }

  @Override
  public final String getInterstitialId() {
    return "7137";
  }

  @Override
  public final long getRateLimitMs() {
    return 0;
  }

  @Override
  public final void onShown(long j) {
  }

  static {
    InterstitialTrigger interstitialTrigger = new InterstitialTrigger(InterstitialTrigger.Action.STORIES_ARCHIVE_NUX);
    archiveNuxTrigger = interstitialTrigger;
  }
}
