/*
 * Declares a marker-based performance logger. A marker, identified by an id plus an instance key,
 * is started, given string annotations and named points, and then ended with an action code or
 * cancelled. Implementations supply only the abstract methods. Every default method fills in
 * DEFAULT_INSTANCE_KEY, the current monotonic timestamp or the string form of a value, and
 * forwards to those methods. withMarker and markEventBuilder offer builder-style routes to
 * annotations and to one-off events.
 */
package com.facebook.quicklog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Times markers: a marker (id and instance key) starts, collects annotations, tags and points,
 * and ends with an action code. Timestamps are monotonic milliseconds.
 */
public interface QuickPerformanceLogger {
  /**
   * The instance key used by every overload that takes none, so all calls without a key address
   * the same marker instance for that id.
   */
  int DEFAULT_INSTANCE_KEY = 0;

  void markerStart(int markerId, int instanceKey, long timestampMs);

  void markerEnd(int markerId, int instanceKey, short action, long timestampMs);

  void markerCancel(int markerId, int instanceKey);

  void markerAnnotate(int markerId, int instanceKey, String key, String value);

  void markerPoint(int markerId, int instanceKey, String name, String data, long timestampMs);

  boolean isMarkerOn(int markerId, int instanceKey);

  /**
   * The overloads without a timestamp read this once, at the moment they run, not at the time the
   * marker started.
   */
  long currentMonotonicTimestamp();

  void setAlwaysOnSampleRate(int markerId, int sampleRate);

  void setMarkerWhiteListTags(int markerId, List<String> tags);

  /** A one-off event for the marker, reported when the caller calls report(). */
  EventBuilder markEventBuilder(int markerId, String eventName);

  default void markerStart(int markerId) {
    markerStart(markerId, DEFAULT_INSTANCE_KEY, currentMonotonicTimestamp());
  }

  default void markerStart(int markerId, int instanceKey) {
    markerStart(markerId, instanceKey, currentMonotonicTimestamp());
  }

  /**
   * The boolean is ignored; this call behaves exactly like markerStart(markerId).
   */
  default void markerStart(int markerId, boolean unused) {
    markerStart(markerId);
  }

  default void markerStart(int markerId, int instanceKey, boolean unused) {
    markerStart(markerId, instanceKey);
  }

  /**
   * Starts the marker first and then annotates it, both at the default instance key, so the
   * annotation is sent to a marker that has already started.
   */
  default void markerStart(int markerId, String key, String value) {
    markerStart(markerId);
    markerAnnotate(markerId, key, value);
  }

  /**
   * Only the start uses the given timestamp; the annotation carries no time.
   */
  default void markerStart(int markerId, String key, String value, long timestampMs) {
    markerStart(markerId, DEFAULT_INSTANCE_KEY, timestampMs);
    markerAnnotate(markerId, key, value);
  }

  /**
   * Unlike the two overloads above, this one annotates the given instance key instead of the
   * default one.
   */
  default void markerStart(int markerId, int instanceKey, String key, String value) {
    markerStart(markerId, instanceKey);
    markerAnnotate(markerId, instanceKey, key, value);
  }

  default void markerEnd(int markerId, short action) {
    markerEnd(markerId, DEFAULT_INSTANCE_KEY, action, currentMonotonicTimestamp());
  }

  default void markerEnd(int markerId, int instanceKey, short action) {
    markerEnd(markerId, instanceKey, action, currentMonotonicTimestamp());
  }

  /**
   * For example, markerEnd(7, (short) 2, 1500) ends instance 0 of marker 7 with action 2 at 1500
   * ms.
   */
  default void markerEnd(int markerId, short action, long timestampMs) {
    markerEnd(markerId, DEFAULT_INSTANCE_KEY, action, timestampMs);
  }

  default void markerCancel(int markerId) {
    markerCancel(markerId, DEFAULT_INSTANCE_KEY);
  }

  default boolean isMarkerOn(int markerId) {
    return isMarkerOn(markerId, DEFAULT_INSTANCE_KEY);
  }

  default void markerAnnotate(int markerId, String key, String value) {
    markerAnnotate(markerId, DEFAULT_INSTANCE_KEY, key, value);
  }

  /**
   * Numbers and booleans become strings through String.valueOf, so 42L is sent as "42" and true is
   * sent as "true".
   */
  default void markerAnnotate(int markerId, String key, long value) {
    markerAnnotate(markerId, DEFAULT_INSTANCE_KEY, key, String.valueOf(value));
  }

  default void markerAnnotate(int markerId, String key, int value) {
    markerAnnotate(markerId, DEFAULT_INSTANCE_KEY, key, String.valueOf(value));
  }

  default void markerAnnotate(int markerId, String key, boolean value) {
    markerAnnotate(markerId, DEFAULT_INSTANCE_KEY, key, String.valueOf(value));
  }

  default void markerAnnotate(int markerId, int instanceKey, String key, long value) {
    markerAnnotate(markerId, instanceKey, key, String.valueOf(value));
  }

  default void markerAnnotate(int markerId, int instanceKey, String key, int value) {
    markerAnnotate(markerId, instanceKey, key, String.valueOf(value));
  }

  default void markerAnnotate(int markerId, int instanceKey, String key, boolean value) {
    markerAnnotate(markerId, instanceKey, key, String.valueOf(value));
  }

  /**
   * Only an overload with an instance key exists for doubles; String.valueOf(1.5) sends "1.5".
   */
  default void markerAnnotate(int markerId, int instanceKey, String key, double value) {
    markerAnnotate(markerId, instanceKey, key, String.valueOf(value));
  }

  /**
   * The array is sent in Arrays.toString form. For example, {"a","b"} becomes "[a, b]" and a null
   * array becomes "null".
   */
  default void markerAnnotate(int markerId, int instanceKey, String key, String[] values) {
    markerAnnotate(markerId, instanceKey, key, Arrays.toString(values));
  }

  /**
   * A tag is an annotation under the fixed key "tag", so every tag on a marker uses that same key.
   */
  default void markerTag(int markerId, String tag) {
    markerAnnotate(markerId, DEFAULT_INSTANCE_KEY, "tag", tag);
  }

  default void markerTag(int markerId, int instanceKey, String tag) {
    markerAnnotate(markerId, instanceKey, "tag", tag);
  }

  /**
   * Points given without data pass null as their data.
   */
  default void markerPoint(int markerId, String name) {
    markerPoint(markerId, DEFAULT_INSTANCE_KEY, name, null, currentMonotonicTimestamp());
  }

  default void markerPoint(int markerId, String name, String data) {
    markerPoint(markerId, DEFAULT_INSTANCE_KEY, name, data, currentMonotonicTimestamp());
  }

  default void markerPoint(int markerId, String name, long timestampMs) {
    markerPoint(markerId, DEFAULT_INSTANCE_KEY, name, null, timestampMs);
  }

  default void markerPoint(int markerId, int instanceKey, String name) {
    markerPoint(markerId, instanceKey, name, null, currentMonotonicTimestamp());
  }

  /**
   * Converts the timestamp to milliseconds with TimeUnit.toMillis, so 3 seconds becomes 3000.
   * Sub-millisecond units are truncated, so 1,999,999 ns becomes 1 ms.
   */
  default void markerPoint(int markerId, String name, String data, long timestamp,
      TimeUnit unit) {
    markerPoint(markerId, DEFAULT_INSTANCE_KEY, name, data, unit.toMillis(timestamp));
  }

  default void markerPoint(int markerId, int instanceKey, String name, long timestamp,
      TimeUnit unit) {
    markerPoint(markerId, instanceKey, name, null, unit.toMillis(timestamp));
  }

  /** An event builder whose values become the marker's annotations when it is committed. */
  default app.feed.EventBuilder3 withMarker(final int markerId) {
    // The anonymous marker always sends annotations and points to the default instance key of
    // markerId.
    return new app.feed.MarkerEventBuilder(new app.feed.PerfMarker() {
      @Override
      public void annotate(String key, String value) {
        markerAnnotate(markerId, key, value);
      }

      @Override
      public void markPoint(String pointName) {
        markerPoint(markerId, pointName);
      }
    });
  }

  /**
   * Converts the time to milliseconds in the same way as the TimeUnit markerPoint overloads, then
   * calls markerStart.
   */
  default void markerStart(int markerId, int instanceKey, long time, java.util.concurrent.TimeUnit unit) {
    markerStart(markerId, instanceKey, unit.toMillis(time));
  }
}
