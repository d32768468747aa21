/*
 * Bundles the dependencies taken from one injector at construction: a scoped provider, an
 * application context, the ErrorReporter2 and a Clock.
 */
package app.feed;

import android.content.Context;

public final class ComponentDeps {

  public ScopedProvider2 injector;

  public final Clock clock;
  public final Context context;
  public final ErrorReporter2 viewerContext;

  public static SingletonHolder sharedDeps;

  public ComponentDeps(InjectorContext s) {
    this.injector = new ScopedProvider2(2, s);
    this.context = AppContextProvider.get(s);
    this.viewerContext = ErrorReporterFactory.get(s);
    this.clock = UriIntentResolver.get(s);
  }
}
