/*
 * Each get call returns a new ProviderBackedInstance wrapping the same stored provider.
 */
package app.feed;

public final class WrappingProvider implements LazyProvider2 {
  public final LazyProvider2 provider;

  public WrappingProvider(LazyProvider2 provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new ProviderBackedInstance(provider);
  }
}
