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

  default AnalyticsEvent5 getEvent(String name) {
    return obtainEvent(name);
  }

  default AnalyticsEvent5 acquireEvent(String name) {
    return obtainEvent(name);
  }
}
