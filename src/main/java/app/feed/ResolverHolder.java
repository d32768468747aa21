package app.feed;

import android.content.ContentResolver;

// Holds the ContentResolver obtained from the injector.
public final class ResolverHolder {
  public final ContentResolver resolver;

  /**
   * The resolver is fetched once here; the final field means every reader shares that one
   * instance.
   */
  public ResolverHolder(InjectorContext injector) {
    this.resolver = InputMethodProvider.get(injector);
  }
}
