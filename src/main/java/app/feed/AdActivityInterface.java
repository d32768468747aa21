package app.feed;

/** Marks an activity of the app's own screens, on which ads may be placed. */
public interface AdActivityInterface {

  /** The screen's name in analytics events; screens give their own. */
  default String getAnalyticsName() {
    return getClass().getSimpleName();
  }

  /** The screen's module name, as the fullscreen video screens give it. */
  default String getAnalyticsModuleName() {
    return getAnalyticsName();
  }

  /** The screen's page name, the analytics name unless the screen gives its own. */
  default String getPageName() {
    return getAnalyticsName();
  }
}
