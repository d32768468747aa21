package app.feed;

/** Makes analytics events by name and sends the ones that are logged. */
public interface AnalyticsLogger6 {
  /** A new event; it is sampled unless the configuration turns the event off. */
  AnalyticsEvent5 obtainEvent(String name);

  void logEvent(AnalyticsEvent5 event);

  default AnalyticsEvent5 createEvent(String name) {
    return obtainEvent(name);
  }

  default AnalyticsEvent5 newEvent(String name) {
    return obtainEvent(name);
  }

  /** A new event of the given kind. */
  default AnalyticsEvent5 createEvent(String name, EventLogConfig kind) {
    return obtainEvent(name);
  }

  default AnalyticsEvent5 newEvent(String name, EventLogConfig kind) {
    return obtainEvent(name);
  }

  default AnalyticsEvent5 getEvent(String name) {
    return obtainEvent(name);
  }

  default AnalyticsEvent5 acquireEvent(String name) {
    return obtainEvent(name);
  }

  /**
   * Logs the named event with its marker id, action and whether it was sampled, plus the extra
   * values, when the event is logged at all.
   */
  default void log(String name, int markerId, short action, boolean sampled, java.util.Map extras) {
    AnalyticsEvent5 event = obtainEvent(name);
    if (!event.isSampled()) {
      return;
    }
    event.putInt("marker_id", markerId);
    event.putInt("action", action);
    event.putBoolean("sampled", sampled);
    if (extras != null) {
      for (Object entry : extras.entrySet()) {
        java.util.Map.Entry e = (java.util.Map.Entry) entry;
        event.put(String.valueOf(e.getKey()), e.getValue());
      }
    }
    logEvent(event);
  }
}
