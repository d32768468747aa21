/*
 * Wraps an AnalyticsEvent5 and forwards each typed value to its put, returning itself for
 * chaining. Sampling, null dropping and once-only sending are the event's own rules, so putting
 * into an unsampled event changes nothing, and log or send after the first call sends nothing.
 */
package app.feed;

import java.util.List;
import java.util.Map;

/** Fills an analytics event's named fields (null values are left out) and sends it. */
public class AnalyticsEventBuilder {
  public final AnalyticsEvent5 event;

  public AnalyticsEventBuilder(AnalyticsEvent5 event) {
    this.event = event;
  }

  public boolean isSampled() {
    return event.isSampled();
  }

  public void log() {
    event.log();
  }

  /**
   * Same as log; the event itself refuses a second send.
   */
  public void send() {
    event.log();
  }

  public AnalyticsEventBuilder putString(String key, String value) {
    event.put(key, value);
    return this;
  }

  public AnalyticsEventBuilder put(String key, Enum value) {
    // Enums are stored by name(), so AnalyticsEventType.CLIENT_EVENT becomes the string
    // "CLIENT_EVENT"; a null enum is passed on as null and so dropped by the event.
    event.put(key, value == null ? null : value.name());
    return this;
  }

  public AnalyticsEventBuilder put(String key, String value) {
    return putString(key, value);
  }

  public AnalyticsEventBuilder addString(String key, String value) {
    return putString(key, value);
  }

  public AnalyticsEventBuilder putBoolean(String key, Boolean value) {
    event.put(key, value);
    return this;
  }

  public AnalyticsEventBuilder putInteger(String key, Integer value) {
    event.put(key, value);
    return this;
  }

  public AnalyticsEventBuilder addInteger(String key, Integer value) {
    return putInteger(key, value);
  }

  public AnalyticsEventBuilder putLong(String key, Long value) {
    event.put(key, value);
    return this;
  }

  public AnalyticsEventBuilder putFloat(String key, Float value) {
    event.put(key, value);
    return this;
  }

  public AnalyticsEventBuilder putDouble(String key, Double value) {
    event.put(key, value);
    return this;
  }

  public AnalyticsEventBuilder putList(String key, List value) {
    event.put(key, value);
    return this;
  }

  public AnalyticsEventBuilder putMap(String key, Map value) {
    event.put(key, value);
    return this;
  }
}
