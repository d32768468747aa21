package app.feed;

/** Sends named client events (AnalyticsEvent4); an unsampled event is not sent. */
public interface AnalyticsLogger5 {
  void log(AnalyticsEvent4 event);

  default void logEvent(AnalyticsEvent4 event) {
    log(event);
  }

  /** The app's analytics logger. */
  static AnalyticsLogger5 getInstance(InjectorContext injector) {
    return com.facebook.analytics.AnalyticsLoggerImpl.getInstance();
  }
}
