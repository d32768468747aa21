/*
 * Resolves the MqttStats component through the service locator, using a scoped provider built from
 * the context's injector.
 */
package com.facebook.mqtt.debug;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ChannelsInitializer;

import android.content.Context;

public class MqttStatsModule$MqttStatsModuleSelendroidInjector
    implements ChannelsInitializer {
  public ScopedProvider2 mStatsProvider;

  public MqttStatsModule$MqttStatsModuleSelendroidInjector(final Context c) {
    final InjectorContext reference = ServiceLocator2.get(c);
    this.mStatsProvider = new ScopedProvider2(0, reference);
  }

  /**
   * The cast assumes the component registered under this id is an MqttStats.
   */
  public MqttStats getMqttStats() {
    return (MqttStats) ServiceLocator2.getComponent(
        16646, this.mStatsProvider);
  }
}
