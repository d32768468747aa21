package app.feed;

public final class ServiceHolder8 {
   public ScopedProvider2 contextHolder;

   public ServiceHolder8(InjectorContext context) {
      // Wraps the injector context in a ScopedProvider2 created with 1.
      this.contextHolder = new ScopedProvider2(1, context);
   }
}
