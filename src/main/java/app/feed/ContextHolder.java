package app.feed;

import android.content.Context;

/**
 * Stores the application context resolved from the injector rather than the caller's context.
 */
public class ContextHolder {
   public final Context context;

   public ContextHolder(InjectorContext injectorContext) {
      this.context = AppContextProvider.getAppContext(injectorContext);
   }

   /** A holder of the given context (a screen's themed context). */
   protected ContextHolder(Context context) {
      this.context = context;
   }
}
