/*
 * Wraps an injector context in a scoped provider used to look up fetch services.
 */
package app.feed;

public final class LivingRoomDependencies {
  public ScopedProvider2 injector;

  public LivingRoomDependencies(InjectorContext injector) {
    this.injector = new ScopedProvider2(2, injector);
  }
}
