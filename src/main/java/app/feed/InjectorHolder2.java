/*
 * Wraps the injector context in a ScopedProvider2 (first argument 1) stored as injector.
 */
package app.feed;

public final class InjectorHolder2 {
   public ScopedProvider2 injector;

   public InjectorHolder2(InjectorContext injectorLike) {
      this.injector = new ScopedProvider2(1, injectorLike);
   }
}
