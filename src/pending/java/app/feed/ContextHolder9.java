/*
 * Builds a scoped provider and a locator from the same injector context and keeps both for later
 * lookups.
 */
package app.feed;

public final class ContextHolder9 {
  public final Locator2 locator;
  public ScopedProvider2 contextProvider;

  public ContextHolder9(InjectorContext contextHolder) {
    this.contextProvider = new ScopedProvider2(1, contextHolder);
    this.locator = LocatorFactory.create(contextHolder);
  }
}
