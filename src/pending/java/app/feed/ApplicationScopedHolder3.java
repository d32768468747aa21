/*
 * Application-scoped holder whose only instance state is an InterstitialImageLoader, obtained from
 * the injector when it is constructed.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ApplicationScopedHolder3 {
  public final InterstitialImageLoader delegate;
  public static volatile ApplicationScopedHolder3 instance;

  public ApplicationScopedHolder3(InjectorContext injector) {
    this.delegate = InterstitialImageLoader.get(injector);
  }
}
