/*
 * Interstitial controller registered on the timeline trigger, with the default component type, its
 * own fixed id, a zero rate limit and no work done when shown.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class TimelineSecondaryInterstitial implements InterstitialController {
  @Override
  public final Integer getType(InterstitialTrigger interstitialTrigger) {
    return ComponentTypes.DEFAULT;
  }

  @Override
  public final ImmutableList<InterstitialTrigger> getTriggers() {
    // Returns a fresh one-element list on each call.
    return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.TIMELINE));
  }

  @Override
  public final String getInterstitialId() {
    return "4964";
  }

  @Override
  public final long getRateLimitMs() {
    return 0;
  }

  @Override
  public final void onShown(long j) {
  }
}
