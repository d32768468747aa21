/*
 * Holds an event's parameters in a LinkedHashMap until log() passes the event to the
 * AnalyticsLogger6 it was made with; every typed put and add method, and putAll, funnels through
 * put, so the sampled and null checks apply to all of them.
 */
package app.feed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One analytics event: its name, its parameters in the order they were put, and whether it is
 * sampled (an unsampled event takes no parameters and is never sent). log() hands it to the
 * logger that made it.
 */
public class AnalyticsEvent5 {
  public final String name;
  public final Map<String, Object> params = new LinkedHashMap<>();
  private final AnalyticsLogger6 logger;
  /**
   * Fixed at construction; isEnabled, isLoggable and shouldLog all just report it.
   */
  private final boolean sampled;
  /**
   * Set by the first log() on a sampled event, so later calls to log, logEvent or send do nothing.
   */
  private boolean logged;

  public AnalyticsEvent5(String name, boolean sampled, AnalyticsLogger6 logger) {
    this.name = name;
    this.sampled = sampled;
    this.logger = logger;
  }

  public boolean isSampled() {
    return sampled;
  }

  public boolean isEnabled() { return isSampled(); }

  public boolean isLoggable() { return isSampled(); }

  public boolean shouldLog() { return isSampled(); }

  public AnalyticsEvent5 put(String key, Object value) {
    // Null values are dropped rather than stored, and on an unsampled event every put is a no-op,
    // so params stays empty. A key put twice keeps its first position but takes the later value:
    // put("a",1), put("b",2), put("a",3) gives {a=3, b=2}.
    if (sampled && value != null) {
      params.put(key, value);
    }
    return this;
  }

  public AnalyticsEvent5 putString(String key, String value) {
    return put(key, value);
  }

  public AnalyticsEvent5 addString(String key, String value) {
    return put(key, value);
  }

  public AnalyticsEvent5 addParam(String key, String value) { return put(key, value); }

  public AnalyticsEvent5 addParameter(String key, String value) { return put(key, value); }

  public AnalyticsEvent5 putInt(String key, int value) {
    return put(key, value);
  }

  public AnalyticsEvent5 addInt(String key, int value) {
    return put(key, value);
  }

  public AnalyticsEvent5 putLong(String key, long value) {
    return put(key, value);
  }

  public AnalyticsEvent5 addLong(String key, long value) {
    return put(key, value);
  }

  public AnalyticsEvent5 putBoolean(String key, boolean value) {
    return put(key, value);
  }

  public AnalyticsEvent5 putFloat(String key, float value) {
    return put(key, value);
  }

  public AnalyticsEvent5 addFloat(String key, float value) { return put(key, value); }

  public AnalyticsEvent5 addObject(String key, Object value) {
    return put(key, value);
  }

  public AnalyticsEvent5 addJson(String key, com.fasterxml.jackson.databind.JsonNode value) {
    return put(key, value);
  }

  public AnalyticsEvent5 putNode(String key, com.fasterxml.jackson.databind.JsonNode value) { return put(key, value); }

  public AnalyticsEvent5 putAll(java.util.Map<String, ?> values) {
    // Entries go in the given map's iteration order, each through the same null and sampling
    // checks.
    for (Map.Entry<String, ?> value : values.entrySet()) {
      put(value.getKey(), value.getValue());
    }
    return this;
  }

  public AnalyticsEvent5 addNumber(String key, double value) { return put(key, value); }

  public AnalyticsEvent5 addMetric(String key, long value) { return put(key, value); }

  public AnalyticsEvent5 addValue(String key, Object value) { return put(key, value); }

  public AnalyticsEvent5 addList(String key, java.util.List<?> value) {
    return put(key, value);
  }

  /** Sends the event once; an unsampled or already sent event is not sent. */
  public void log() {
    if (!sampled || logged) {
      return;
    }
    // The flag is set before the logger is called, so a logger that calls log() on this event
    // again finds it already sent.
    logged = true;
    logger.logEvent(this);
  }

  public void logEvent() {
    log();
  }

  public void send() { log(); }

  @Override
  public String toString() {
    // Prints the name followed by the map, for example click{surface=feed}.
    return name + params;
  }
}
