/*
 * Abstract fluent builder for one event: subclasses supply node lookup, the typed put methods,
 * sampling and commit, while the concrete helpers funnel into the four-argument put with fixed
 * filler values. Each put returns the builder so calls can chain before commit.
 */
package app.feed;

public abstract class EventBuilder3 {
  public abstract EventNode getNode(String str);

  public abstract EventBuilder3 put(String key, String value, long longValue, int intValue);

  public EventBuilder3 putLong(String str, long j) {
    put(str, null, j, 0);
    return this;
  }

  public EventBuilder3 putString(String key, String value) {
    // The -1L passes no numeric value with a string, and putTag reuses this with a null value, so
    // a tag is stored as a key with no string and -1L.
    put(key, value, -1L, 0);
    return this;
  }

  public EventBuilder3 putTag(String tag) {
    putString(tag, null);
    return this;
  }

  public abstract EventBuilder3 putBoolean(String key, boolean trueFalse);

  public abstract EventBuilder3 putDouble(String key, double value);

  public abstract EventBuilder3 putInt(String key, int value);

  public abstract EventBuilder3 putLongValue(String key, long value);

  public abstract EventBuilder3 setSampleRate(int sampleRate);

  public abstract EventBuilder3 putStringArray(String key, String[] value);

  public abstract EventBuilder3 putStringValue(String key, String value);

  public abstract void commit();
}
