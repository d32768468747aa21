package app.feed;

/** Holds the app-state hook once the logger is being registered. */
public final class AppStateHooks {
  public static volatile AppStateHook hook;

  private AppStateHooks() {}
}
