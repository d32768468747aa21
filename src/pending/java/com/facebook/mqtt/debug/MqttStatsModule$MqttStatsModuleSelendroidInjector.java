package com.facebook.mqtt.debug;

import app.feed.ChannelsInitializer;
import app.feed.ScopedProvider;
import app.feed.ServiceLocator;

import android.content.Context;

public class MqttStatsModule$MqttStatsModuleSelendroidInjector
    implements ChannelsInitializer {
  public ScopedProvider mStatsProvider;

  public MqttStatsModule$MqttStatsModuleSelendroidInjector(final Context c) {
    final ServiceLocator reference = ServiceLocator.get(c);
    // The provider is built from this context's service locator.
    this.mStatsProvider = new ScopedProvider(0, reference);
  }

  public MqttStats getMqttStats() {
    // Looks up the component through the scoped provider by numeric id. The cast assumes that id
    // yields a MqttStats.
    return (MqttStats) ServiceLocator.getComponent(
        16646, this.mStatsProvider);
  }
}
