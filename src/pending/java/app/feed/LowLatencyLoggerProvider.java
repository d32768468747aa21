package app.feed;

public final class LowLatencyLoggerProvider {
   public ScopedProvider injector;

   /**
    * Holds only the injector used to reach the structured logger.
    */
   public LowLatencyLoggerProvider(InjectorLike injectorLike) {
      this.injector = new ScopedProvider(1, injectorLike);
   }
}
