/*
 * Interstitial controller on the timeline trigger, with the default component type and a fixed id.
 * It holds a panorama config and a cover photo uploader built from the injector, and onShown does
 * nothing.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class TimelineNuxInterstitial implements InterstitialController {
  public final SmartphonePanoConfig featureSupport;
  public final CoverPhotoUploader helper;

  @Override
  public final Integer getType(InterstitialTrigger interstitialTrigger) {
    return ComponentTypes.DEFAULT;
  }

  @Override
  public final ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.TIMELINE));
  }

  @Override
  public final String getInterstitialId() {
    return "4971";
  }

  @Override
  public final long getRateLimitMs() {
    // 86,400,000 ms is 24 hours between showings.
    return 86400000L;
  }

  @Override
  public final void onShown(long j) {
  }

  public TimelineNuxInterstitial(InjectorContext injectorLike) {
    this.featureSupport = SmartphonePanoConfig.getInstance(injectorLike);
    this.helper = new CoverPhotoUploader(injectorLike);
  }
}
