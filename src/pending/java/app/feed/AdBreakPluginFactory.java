/*
 * Builds ordered, immutable lists of ad-break plugin packs. Each pack comes from the injector and
 * is added only when its experiment, gatekeeper or eligibility check passes. buildPluginsFor is
 * the shared core: getPlugins gives it a base spec, and getPluginsWithDescriptorAndEvent gives it
 * a pack from the caller. Both descriptor variants then add a new ArAdsGrootPluginPackProvider at
 * the end. getBasePlugins builds a separate, shorter list, and every call rebuilds its list from
 * scratch.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class AdBreakPluginFactory {
  /**
   * Scoped injector created once per factory. Every lookup below goes through it, except the
   * lookup that fills the live-inline flag, which uses the flags holder's own injector.
   */
  public ScopedProvider2 injector;

  public AdBreakPluginFactory(InjectorContext injectorContext) {
    this.injector = new ScopedProvider2(0x14, injectorContext);
  }

  /**
   * Order matters: the given pack comes first, then the optional video-ads pack and
   * AdBreakPluginA, then WatchTopics, then the optional C, live-inline, E and F packs, and
   * AdBreakPluginPackProvider always last. Guava's ImmutableList.Builder rejects null elements, so
   * a null pack or a null lookup result throws here.
   */
  private List buildPluginsFor(PluginPack descriptorPluginList) {
    ImmutableList.Builder builder = new ImmutableList.Builder();
    builder.add(descriptorPluginList);
    if (((ExperimentConfig2) ServiceLocator2.getService(1, 0x4096, this.injector)).videoAdsEnabled) {
      builder.add((VideoAdsPluginPack) ServiceLocator2.getService(2, 0xa0b8, this.injector));
    }
    ExperimentConfig3 experimentConfig = (ExperimentConfig3) ServiceLocator2.getService(3, 0x61ff, this.injector);
    // Either gatekeeper being on is enough to add AdBreakPluginA.
    if (experimentConfig.gatekeepers.isEnabled(281809986257290L)
        || experimentConfig.gatekeepers.isEnabled(288050575056132L)) {
      builder.add((AdBreakPluginA) ServiceLocator2.getService(4, 0xa0c4, this.injector));
    }
    builder.add((WatchTopicsPluginPack) ServiceLocator2.getService(5, 0xa104, this.injector));
    // The check is inverted: AdBreakPluginC is added only while this gatekeeper is off.
    if (!((QuickExperimentStore) ServiceLocator2.getService(6, 0x65f0, this.injector)).gatekeepers.isEnabled(290137925886861L)) {
      builder.add((AdBreakPluginC) ServiceLocator2.getService(7, 0x86a4, this.injector));
    }
    FullscreenFlags fullscreenFlags = (FullscreenFlags) ServiceLocator2.getService(8, 0x4094, this.injector);
    // The flag is read once and cached on the holder
    if (fullscreenFlags.liveInlinePlayerEnabled == null) {
      fullscreenFlags.liveInlinePlayerEnabled =
          ((GatekeeperStore2) ServiceLocator2.getService(0, 0xa2da, fullscreenFlags.injector)).isEnabled(286500088845928L);
    }
    // Unboxes the cached Boolean, which the block above makes sure is set.
    if (fullscreenFlags.liveInlinePlayerEnabled) {
      builder.add((LiveInlinePluginPack) ServiceLocator2.getService(9, 0x85ca, this.injector));
    }
    if (((AdBreakEligibility2) ServiceLocator2.getService(16, 0x4095, this.injector)).isEligible()) {
      builder.add((AdBreakPluginE) ServiceLocator2.getService(15, 0xa13b, this.injector));
    }
    // This gatekeeper store is reached through the settings holder's provider, not through this
    // factory's injector.
    if (((GatekeeperStore2) ServiceLocator2.getService(0, 0xa2da, ((AdBreakSettingsHolder) ServiceLocator2.getService(18, 0x422b, this.injector)).provider)).isEnabled(285636800549682L)) {
      builder.add((AdBreakPluginF) ServiceLocator2.getService(19, 0xa0d5, this.injector));
    }
    builder.add((AdBreakPluginPackProvider) ServiceLocator2.getService(11, 0x8705, this.injector));
    return builder.build();
  }

  /**
   * Does not use buildPluginsFor: the list is the optional AdBreakPluginI, then AdBreakPluginJ and
   * AdBreakPluginK, in that order.
   */
  public final List getBasePlugins() {
    ImmutableList.Builder baseList = new ImmutableList.Builder();
    if (((ExperimentConfig2) ServiceLocator2.getService(1, 0x4096, this.injector)).pluginIEnabled) {
      baseList.add((AdBreakPluginI) ServiceLocator2.getService(14, 0x8672, this.injector));
    }
    baseList.add((AdBreakPluginJ) ServiceLocator2.getService(10, 0xa0d9, this.injector));
    baseList.add((AdBreakPluginK) ServiceLocator2.getService(13, 0x8708, this.injector));
    return baseList.build();
  }

  public final List getPlugins() {
    return buildPluginsFor(((AdBreakBaseSpec) ServiceLocator2.getService(0, 0x86a2, this.injector)));
  }

  public final List getPluginsWithDescriptor(AdBreakSection descriptor2) {
    ImmutableList.Builder pluginList = new ImmutableList.Builder();
    pluginList.addAll(getPlugins());
    // Added after the shared plugins, so the AR ads pack is always last. A new provider object is
    // made on every call.
    pluginList.add(
        new ArAdsGrootPluginPackProvider(
            (APAProviderShape0S0000000) ServiceLocator2.getService(12, 0xa4fb, this.injector),
            descriptor2));
    return pluginList.build();
  }

  public final List getPluginsWithDescriptorAndEvent(AdBreakSection descriptor2, PluginPack descriptorPluginList) {
    ImmutableList.Builder pluginList = new ImmutableList.Builder();
    pluginList.addAll(buildPluginsFor(descriptorPluginList));
    pluginList.add(
        new ArAdsGrootPluginPackProvider(
            (APAProviderShape0S0000000) ServiceLocator2.getService(12, 0xa4fb, this.injector),
            descriptor2));
    return pluginList.build();
  }
}
