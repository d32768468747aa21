/*
 * Resolves an Android Context to its injector context with ServiceLocator2 and stores a
 * ScopedProvider2 wrapping it.
 */
package app.feed;

import android.content.Context;

public final class UpNextServiceHolder {
  public ScopedProvider2 injector;

  public UpNextServiceHolder(Context context) {
    InjectorContext g = ServiceLocator2.get(context);
    this.injector = new ScopedProvider2(1, g);
  }
}
