/*
 * Keeps a ScopedProvider2 built from the given injector context.
 */
package app.feed;

public final class UpNextDataHolder {
  public ScopedProvider2 injector;

  public UpNextDataHolder(InjectorContext context) {
    this.injector = new ScopedProvider2(1, context);
  }
}
