package app.feed;

/** The ad-break injection flags (binding 16846), read from the gatekeeper store when made. */
public final class FeatureFlags {
  public static final long INJECTION_GATED = 1684601L;
  public static final long DEFERRED_INJECTION = 1684602L;

  /** Injected ads replace only non-interruptive ads. */
  public final boolean isInjectionGated;
  /** An injected story that is not there yet is waited for rather than fetched. */
  public final boolean isDeferredInjectionEnabled;

  public FeatureFlags(GatekeeperStore store) {
    this.isInjectionGated = store.isEnabled(INJECTION_GATED);
    this.isDeferredInjectionEnabled = store.isEnabled(DEFERRED_INJECTION);
  }
}
