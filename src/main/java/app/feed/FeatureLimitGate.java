package app.feed;

/**
 * Holds the config store queried for which feature limits are shown through a details fetch.
 */
public final class FeatureLimitGate {
  /**
   * Its string config is checked with contains() against the action type to decide on a details
   * fetch.
   */
  public final GatekeeperStore featureGate;

  public FeatureLimitGate(InjectorContext injectorLike) {
    this.featureGate = GatekeeperProvider.getStore(injectorLike);
  }
}
