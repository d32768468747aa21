/*
 * Holds the ScopedProvider2 that LowLatencyEventSubscriber reads to look up its structured logger.
 */
package app.feed;

public final class LowLatencyLoggerProvider {
   public ScopedProvider2 injector;

   public LowLatencyLoggerProvider(InjectorContext injectorLike) {
      this.injector = new ScopedProvider2(1, injectorLike);
   }
}
