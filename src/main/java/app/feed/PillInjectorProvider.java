package app.feed;

import android.content.Context;

public final class PillInjectorProvider {
   public ScopedProvider2 injector;

   /**
    * Wraps the context's ServiceLocator in a ScopedProvider2.
    */
   public PillInjectorProvider(Context context) {
      InjectorContext locator = ServiceLocator2.get(context);
      this.injector = new ScopedProvider2(1, locator);
   }
}
