package app.feed;

import java.util.LinkedHashMap;

/** The parameters sent with a funnel or analytics action, by name, in the order they were put. */
public class AnalyticsParams extends LinkedHashMap<String, Object> {
  /** The parameters themselves, for callers that put into them as a map. */
  public final java.util.Map<String, Object> values = this;

  public static AnalyticsParams create() {
    return new AnalyticsParams();
  }

  public AnalyticsParams putString(String key, String value) {
    put(key, value);
    return this;
  }

  public AnalyticsParams putInt(String key, int value) {
    put(key, value);
    return this;
  }

  public AnalyticsParams putLong(String key, long value) {
    put(key, value);
    return this;
  }

  public AnalyticsParams putBoolean(String key, boolean value) {
    put(key, value);
    return this;
  }
}
