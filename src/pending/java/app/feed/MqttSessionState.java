/*
 * Holds the shared MQTT network session plugin, a service registry, and a session state that
 * starts at -1. A static volatile field can hold one shared instance.
 */
package app.feed;

import com.facebook.msys.mcd.MqttNetworkSessionPlugin;

public final class MqttSessionState {
  public ScopedProvider2 serviceRegistry;
  public MqttNetworkSessionPlugin networkSessionPlugin;

  public int sessionState = -1;

  public static volatile MqttSessionState instance;

  public MqttSessionState(InjectorContext injectorContext) {
    this.serviceRegistry = new ScopedProvider2(2, injectorContext);
    this.networkSessionPlugin = MqttNetworkSessionPlugin.sInstance;
  }
}
