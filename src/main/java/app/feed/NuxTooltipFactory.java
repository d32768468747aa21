/*
 * Holds one factory for the whole process, created lazily with the application context of the
 * first injector that asks.
 */
package app.feed;

import android.content.Context;

/** Makes the nux tooltips of the app's context; one per application. */
public final class NuxTooltipFactory {
  private static volatile NuxTooltipFactory instance;
  public final Context context;

  public NuxTooltipFactory(Context context) {
    this.context = context;
  }

  public static NuxTooltipFactory getInstance(InjectorContext injector) {
    // The volatile field and the second check inside the lock keep two threads from both creating
    // a factory.
    if (instance == null) {
      synchronized (NuxTooltipFactory.class) {
        if (instance == null) {
          instance = new NuxTooltipFactory(ContextProvider2.getAppContext(injector));
        }
      }
    }
    return instance;
  }
}
