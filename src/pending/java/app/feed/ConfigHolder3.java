package app.feed;

public final class ConfigHolder3 {
   public ScopedProvider contextHolder;

   public ConfigHolder3(InjectorContext context) {
      // Wraps the injector context in a ScopedProvider created with 1.
      this.contextHolder = new ScopedProvider(1, context);
   }
}
