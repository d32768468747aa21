package app.feed;

/** Tracks the onboarding (NUX) for one injection scope. */
public final class NuxTracker {
  public final InjectorContext injector;

  public NuxTracker(InjectorContext injector) {
    this.injector = injector;
  }

  public static NuxTracker getInstance(InjectorContext injector) {
    return new NuxTracker(injector);
  }
}
