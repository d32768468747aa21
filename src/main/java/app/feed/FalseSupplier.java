/*
 * Lazy provider that always yields Boolean.FALSE and never reads the stored registry.
 */
package app.feed;

public final class FalseSupplier implements LazyProvider2 {
  public final ServiceRegistry registry;

  public FalseSupplier(ServiceRegistry registry) {
    this.registry = registry;
  }

  @Override
  public final Object get() {
    return Boolean.FALSE;
  }
}
