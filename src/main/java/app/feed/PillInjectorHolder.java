package app.feed;

public final class PillInjectorHolder {
   /**
    * Volatile, so a value published by one thread is seen by the others.
    */
   public static volatile PillInjectorHolder instance;
   public ScopedProvider2 injector;

   /**
    * Wraps the given injector in a ScopedProvider2.
    */
   public PillInjectorHolder(InjectorContext injector) {
      this.injector = new ScopedProvider2(2, injector);
   }
}
