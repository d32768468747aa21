package app.feed;

/** The onboarding's three event funnels (primary, secondary, tertiary); one per application. */
public final class NuxEventTracker {
  public static NuxEventTracker instance;
  public final InjectorContext injector;
  public final FunnelLogger logger;

  public NuxEventTracker(InjectorContext injector) {
    this.injector = injector;
    this.logger = (FunnelLogger) ServiceLocator2.getService(8752, injector);
  }
}
