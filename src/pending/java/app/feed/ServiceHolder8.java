package app.feed;

public final class ServiceHolder8 {
   public ScopedProvider contextHolder;

   public ServiceHolder8(InjectorContext context) {
      // Wraps the injector context in a ScopedProvider created with 1.
      this.contextHolder = new ScopedProvider(1, context);
   }
}
