/*
 * Creates its own provider from the injector and resolves the host video's ad break once, in the
 * constructor. getAdBreak then returns that same instance each time.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

public final class HostVideoAdBreakProvider2 implements HostVideoAdBreakSupplier {
  public final APAProviderShape0S0000000 adBreakProvider;
  public final AdBreak adBreak;

  public HostVideoAdBreakProvider2(InjectorContext injector, RichVideoPlayerParams feedModel) {
    this.adBreakProvider = new APAProviderShape0S0000000(injector, 889);
    adBreak = adBreakProvider.A0d(feedModel);
  }

  @Override
  public final AdBreak getAdBreak() {
    return adBreak;
  }
}
