package app.feed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named client event with string-keyed parameters in the order they were put (null values are
 * left out). An event is sampled unless set otherwise; a logger sends it.
 */
public class AnalyticsEvent4 {
  public final String eventName;
  public final Map<String, Object> params = new LinkedHashMap<>();
  private boolean sampled = true;
  private boolean immediate;

  public AnalyticsEvent4(String eventName) {
    this.eventName = eventName;
  }

  public String getEventName() {
    return eventName;
  }

  /** Puts each entry of the map; existing keys are replaced only when overwrite is true. */
  public static AnalyticsEvent4 putAll(AnalyticsEvent4 event, Map<?, ?> values, boolean overwrite) {
    for (Map.Entry<?, ?> entry : values.entrySet()) {
      String key = String.valueOf(entry.getKey());
      if (overwrite || !event.params.containsKey(key)) {
        event.put(key, entry.getValue());
      }
    }
    return event;
  }

  public static AnalyticsEvent4 addParams(AnalyticsEvent4 event, Map<?, ?> values,
      boolean overwrite) {
    return putAll(event, values, overwrite);
  }

  /** The parameter as text, or null when it was not put. */
  public String get(String key) {
    Object value = params.get(key);
    return value == null ? null : String.valueOf(value);
  }

  public AnalyticsEvent4 put(String key, Object value) {
    if (value != null) {
      params.put(key, value);
    }
    return this;
  }

  public AnalyticsEvent4 putString(String key, String value) {
    return put(key, value);
  }

  public AnalyticsEvent4 addParam(String key, String value) {
    return putString(key, value);
  }

  public AnalyticsEvent4 addParameter(String key, String value) {
    return put(key, value);
  }

  public AnalyticsEvent4 putInt(String key, int value) {
    return put(key, value);
  }

  public AnalyticsEvent4 putInteger(String key, Integer value) {
    return put(key, value);
  }

  public AnalyticsEvent4 putLong(String key, long value) {
    return put(key, value);
  }

  public AnalyticsEvent4 addLong(String key, long value) {
    return put(key, value);
  }

  public AnalyticsEvent4 putBoolean(String key, boolean value) {
    return put(key, value);
  }

  public AnalyticsEvent4 putFlag(String key, boolean value) {
    return put(key, value);
  }

  public AnalyticsEvent4 putFloat(String key, double value) {
    return put(key, value);
  }

  public AnalyticsEvent4 putDouble(String key, double value) {
    return put(key, value);
  }

  public AnalyticsEvent4 addDouble(String key, double value) {
    return put(key, value);
  }

  public AnalyticsEvent4 putObject(String key, Object value) {
    return put(key, value);
  }

  public AnalyticsEvent4 putNode(String key, Object value) {
    return put(key, value);
  }

  public AnalyticsEvent4 putJson(String key, Object value) {
    return put(key, value);
  }

  public AnalyticsEvent4 putMap(String key, Map<?, ?> value) {
    return put(key, value);
  }

  public boolean isSampled() {
    return sampled;
  }

  public AnalyticsEvent4 setSampled(boolean sampled) {
    this.sampled = sampled;
    return this;
  }

  /** Asks the logger to send this event without batching. */
  public AnalyticsEvent4 setImmediate(boolean immediate) {
    this.immediate = immediate;
    return this;
  }

  public boolean isImmediate() {
    return immediate;
  }

  @Override
  public String toString() {
    return eventName + params;
  }
}
