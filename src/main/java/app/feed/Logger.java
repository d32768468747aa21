package app.feed;

import com.facebook.analytics.AnalyticsLoggerImpl;

import java.util.Map;

/**
 * The subscriptions / instant-articles event logger (binding 33598): each call becomes one
 * analytics event sent through the app's analytics logger.
 */
public class Logger {
  public final AnalyticsLogger6 analyticsLogger;

  public Logger(AnalyticsLogger6 analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static void logEvent(Logger logger, String name, Map<String, ?> params) {
    AnalyticsEvent5 event = logger.analyticsLogger.obtainEvent(name);
    for (Map.Entry<String, ?> entry : params.entrySet()) {
      event.put(entry.getKey(), entry.getValue());
    }
    logger.analyticsLogger.logEvent(event);
  }

  public void logEvent(String name, String surface) {
    analyticsLogger.logEvent(analyticsLogger.obtainEvent(name).putString("surface", surface));
  }

  public void logAction(String sessionId, String sourceId, String entityId) {
    analyticsLogger.logEvent(analyticsLogger.obtainEvent("account_linked")
        .putString("session_id", sessionId)
        .putString("source_id", sourceId)
        .putString("entity_id", entityId));
  }

  public void logClick(String placement) {
    analyticsLogger.logEvent(analyticsLogger.obtainEvent("upsell_click").putString("placement", placement));
  }

  /** Logs the instant article's event (its values, as ComponentFactory makes them). */
  public void log(Map<String, ?> event) {
    logEvent(this, "instant_article_event", event);
  }
}
