package app.feed;

/** Where the funnel loggers read whether they log: the mobile config of the injector's scope. */
public final class FunnelConfig {
  public final GatekeeperStore mobileConfig;

  public FunnelConfig(InjectorContext injector) {
    this.mobileConfig = GatekeeperStoreProvider.get(injector);
  }
}
