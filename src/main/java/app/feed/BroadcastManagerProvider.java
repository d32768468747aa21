package app.feed;

/** The app's local broadcasts (binding 8411), to which the onboarding sends its completion. */
public final class BroadcastManagerProvider {
  private BroadcastManagerProvider() {}

  public static IntentSink create(InjectorContext injector) {
    return (IntentSink) ServiceLocator2.getService(8411, injector);
  }
}
