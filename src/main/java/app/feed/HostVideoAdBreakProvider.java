/*
 * Resolves the ad break for one host video once, in the constructor, through the given provider's
 * A0d. Every getAdBreak call then returns that same instance.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

public final class HostVideoAdBreakProvider implements AdBreakSupplier {
  public final APAProviderShape0S0000000 adBreakProvider;
  public final AdBreakStateMachine adBreak;

  public HostVideoAdBreakProvider(APAProviderShape0S0000000 adBreakProvider, RichVideoPlayerParams feedModel) {
    this.adBreakProvider = adBreakProvider;
    adBreak = adBreakProvider.A0d(feedModel);
  }

  @Override
  public final AdBreakStateMachine getAdBreak() {
    return adBreak;
  }
}
