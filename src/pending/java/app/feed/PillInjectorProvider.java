package app.feed;

import android.content.Context;

public final class PillInjectorProvider {
   public ScopedProvider injector;

   /**
    * Wraps the context's ServiceLocator in a ScopedProvider.
    */
   public PillInjectorProvider(Context context) {
      ServiceLocator locator = ServiceLocator.get(context);
      this.injector = new ScopedProvider(1, locator);
   }
}
