/*
 * Provider base whose get enters the injector's scope, lets the subclass build the value from the
 * scope-unaware injector, and then exits the scope.
 */
package app.feed;

public abstract class ScopedProvider implements LazyProvider2 {
   public final InjectorContext injector;
   public final ScopeAware scopeHandle;

   public ScopedProvider(InjectorContext injector) {
      this.injector = injector;
      this.scopeHandle = injector.getScopeAwareInjector();
   }

   @Override
   public final Object get() {
      ScopeUnawareInjector scopeUnawareInjector = this.injector.getScopeUnawareInjector();
      Object enter = this.scopeHandle.enter();

      try {
         Object result = this.provide(scopeUnawareInjector);
         return result;
      } finally {
         // Runs even if provide throws, passing back the token from enter so the scope is closed.
         this.scopeHandle.exit(enter);
      }
   }

   public abstract Object provide(InjectorContext injector);
}
