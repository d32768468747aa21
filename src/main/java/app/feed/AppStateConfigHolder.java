package app.feed;

/** The app-state logger's configuration for this app. */
public final class AppStateConfigHolder {
  public static final AppStateConfig config = new AppStateConfig(30000L);

  private AppStateConfigHolder() {}
}
