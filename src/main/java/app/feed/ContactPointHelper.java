/*
 * Holds an Android context and an InterstitialManager, both fetched from the injector at
 * construction, and a mutable isInitialized flag that starts false.
 */
package app.feed;

import android.content.Context;

public final class ContactPointHelper {
   public boolean isInitialized;
   public final Context context;
   public final InterstitialManager contactPointProvider;

   public ContactPointHelper(InjectorContext injectorContext) {
      this.context = ContextProvider2.get(injectorContext);
      this.contactPointProvider = InterstitialManager.get(injectorContext);
   }
}
