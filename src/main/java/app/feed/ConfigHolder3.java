package app.feed;

public final class ConfigHolder3 {
   public ScopedProvider2 contextHolder;

   public ConfigHolder3(InjectorContext context) {
      // Wraps the injector context in a ScopedProvider2 created with 1.
      this.contextHolder = new ScopedProvider2(1, context);
   }
}
