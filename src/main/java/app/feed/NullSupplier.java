package app.feed;

/**
 * Lazy provider that always yields null and never reads the stored registry.
 */
public final class NullSupplier implements LazyProvider2 {
  public final ServiceRegistry registry;

  public NullSupplier(ServiceRegistry registry) {
    this.registry = registry;
  }

  @Override
  public final Object get() {
    return null;
  }
}
