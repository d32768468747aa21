/*
 * Answers feature-gate questions against a gatekeeper store taken from the injector at
 * construction.
 */
package app.feed;

public final class ConsentGate {
  public final GatekeeperStore gatekeepers;

  public ConsentGate(final InjectorContext injector) {
    gatekeepers = GatekeeperProvider.get(injector);
  }

  public final boolean isFeatureEnabled() {
    return gatekeepers.isEnabled(
        284296770489802L,
        ExperimentOption.DEFAULT);
  }

  public final boolean isSecondaryFeatureEnabled() {
    boolean featureEnabled = this.isFeatureEnabled();
    // The second gate is read only when the first is on, so the secondary feature can never be
    // enabled by itself.
    if (featureEnabled ? this.gatekeepers.isEnabled(284296770555339L) : false)
      return true;
    return false;
  }
}
