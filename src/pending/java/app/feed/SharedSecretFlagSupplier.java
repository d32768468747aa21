package app.feed;

/**
 * Lazy provider that yields a long mask with only the SHARED_SECRET flag's ordinal bit set.
 */
public final class SharedSecretFlagSupplier implements LazyProvider2 {
  public final ServiceRegistry registry;

  public SharedSecretFlagSupplier(ServiceRegistry registry) {
    this.registry = registry;
  }

  @Override
  public final Object get() {
    // For example, an ordinal of 2 gives 4.
    return 0L | (1 << FeatureFlag.SHARED_SECRET.ordinal());
  }
}
