package app.feed;

import android.content.Context;

/**
 * Stores the application context resolved from the injector rather than the caller's context.
 */
public final class ContextHolder {
   public final Context context;

   public ContextHolder(InjectorContext injectorContext) {
      this.context = AppContextProvider.getAppContext(injectorContext);
   }
}
