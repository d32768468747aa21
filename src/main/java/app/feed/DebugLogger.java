package app.feed;

import android.util.Log;

/** The ad-break debug log (binding 34126): lines go to the log only while ad debugging is on in the gatekeeper store. */
public final class DebugLogger {
  public static final long AD_DEBUG_LOGGING = 3412601L;

  public final ScopedProvider2 injector;

  public DebugLogger(InjectorContext injectorContext) {
    this.injector = new ScopedProvider2(1, injectorContext);
  }

  public boolean isEnabled() {
    return ((GatekeeperStore) ServiceLocator2.get(0, 41690, injector)).isEnabled(AD_DEBUG_LOGGING);
  }

  public void log(String message) {
    if (isEnabled()) {
      Log.d("AdBreakDebug", message);
    }
  }
}
