/*
 * Logs an onboarding event in one of two ways: as a name with one detail string, or as a
 * ClientEvent whose params are all copied. Either way the event is filled and sent only when the
 * logger samples it.
 */
package app.feed;

import java.util.Map;

/** Logs the onboarding's step events (saw_step...) to the analytics logger; one per application. */
public final class NuxStepEventLogger implements EventLogger {
  public static NuxStepEventLogger instance;
  public final AnalyticsLogger analyticsLogger;

  public NuxStepEventLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  @Override
  public void logEvent(String name, String detail) {
    AnalyticsEvent5 event = analyticsLogger.obtainEvent(name);
    if (event.isSampled()) {
      event.putString("detail", detail);
      analyticsLogger.logEvent(event);
    }
  }

  @Override
  public void log(ClientEvent clientEvent) {
    AnalyticsEvent5 event = analyticsLogger.obtainEvent(clientEvent.name);
    if (event.isSampled()) {
      // Each param becomes a string field under its own key; with no params only the event's name
      // is sent.
      for (Map.Entry<String, String> param : clientEvent.params.entrySet()) {
        event.putString(param.getKey(), param.getValue());
      }
      analyticsLogger.logEvent(event);
    }
  }
}
