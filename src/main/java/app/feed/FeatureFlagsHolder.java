package app.feed;

// Holds the gatekeeper store resolved from the injector.
public final class FeatureFlagsHolder {
  public final GatekeeperStore flags;

  public FeatureFlagsHolder(InjectorContext injector) {
    // Resolved once here; the final field keeps this store for the holder's lifetime.
    this.flags = GatekeeperProvider.get(injector);
  }
}
