/*
 * Wraps a ScopedProvider2 built from 1 and the given injector.
 */
package app.feed;

public final class ProviderHolder6 {

  public ScopedProvider2 provider;

  public ProviderHolder6(InjectorContext injector) {
    this.provider = new ScopedProvider2(1, injector);
  }
}
