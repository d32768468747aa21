package app.feed;

/** Logs what happens on the turn-on-notification step (impression, back with notifications on/off); one per application. */
public final class NotificationImpressionLogger {
  public static NotificationImpressionLogger instance;
  public final AnalyticsLogger analyticsLogger;

  public NotificationImpressionLogger(InjectorContext injector) {
    this.analyticsLogger = (AnalyticsLogger) ServiceLocator2.getService(8195, injector);
  }

  public static void log(NotificationImpressionLogger logger, String action) {
    AnalyticsEvent5 event = logger.analyticsLogger.obtainEvent("nux_turn_on_notification");
    if (event.isSampled()) {
      event.putString("action", action);
      logger.analyticsLogger.logEvent(event);
    }
  }
}
