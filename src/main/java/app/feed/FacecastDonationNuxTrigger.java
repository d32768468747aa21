/*
 * Declares an interstitial controller bound to a single trigger, the donation live-composer format
 * action. It reports the same eligibility status and NUX id on every call and shows with no delay,
 * and setting a delay has no effect.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class FacecastDonationNuxTrigger implements InterstitialController {
  public static final InterstitialTrigger DONATION_TRIGGER =
      new InterstitialTrigger(InterstitialTrigger.Action.FACECAST_DONATION_LIVE_COMPOSER_FORMAT_NUX);

  public FacecastDonationNuxTrigger() {
    super();
  }

  @Override
  public Integer getEligibilityStatus(final InterstitialTrigger interstitialTrigger) {
    // The trigger passed in is ignored, so every trigger gets the same status.
    return ComponentTypes.DEFAULT;
  }

  @Override
  public ImmutableList getTriggers() {
    return ImmutableList.of(DONATION_TRIGGER);
  }

  @Override
  public String getNuxId() {
    return "7891";
  }

  @Override
  public long getDelayMillis() {
    return 0L;
  }

  @Override
  public void setDelayMillis(final long l) {
  }
}
