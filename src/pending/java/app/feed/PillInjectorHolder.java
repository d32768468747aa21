package app.feed;

public final class PillInjectorHolder {
   /**
    * Volatile, so a value published by one thread is seen by the others.
    */
   public static volatile PillInjectorHolder instance;
   public ScopedProvider injector;

   /**
    * Wraps the given injector in a ScopedProvider.
    */
   public PillInjectorHolder(InjectorContext injector) {
      this.injector = new ScopedProvider(2, injector);
   }
}
