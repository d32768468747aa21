package app.feed;

import android.content.Context;

public final class ComposerInjectorProvider {
   public ScopedProvider injector;

   /**
    * Wraps the context's ServiceLocator in a ScopedProvider.
    */
   public ComposerInjectorProvider(Context context) {
      ServiceLocator locator = ServiceLocator.get(context);
      this.injector = new ScopedProvider(1, locator);
   }
}
