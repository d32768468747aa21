package app.feed;

public final class WrappingProvider implements LazyProvider {
  public final LazyProvider provider;

  public WrappingProvider(LazyProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new ProviderBackedInstance(provider);
  }
}
