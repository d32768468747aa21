package app.feed;

public final class ProviderHolder {

  /**
   * Volatile, so a write is seen by other threads; the constructor never sets it.
   */
  public static volatile ProviderHolder instance;
  public ScopedProvider2 executor;
  public ProviderHolder(InjectorContext injector) {
    this.executor = new ScopedProvider2(4, injector);
  }
}
