/*
 * Times performance markers, each keyed by a marker id and an instance key. While a marker runs,
 * its annotations, tags and timed points are added to a text buffer. Ending the marker turns the
 * buffer into one line with the action and the duration, writes it to the Android debug log and
 * appends it to a bounded history. Events from markEventBuilder take the same reportEvent path.
 * The running and startTimes maps are filled and emptied together, so a marker must be started
 * before annotate, point or tag calls on it have any effect.
 */
package com.facebook.quicklog;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the running markers in memory; an ended marker is written to the log ("QPL") with its
 * duration, action, annotations and points, and kept in the finished list.
 */
public class QuickPerformanceLoggerImpl implements QuickPerformanceLogger {
  /**
   * Cap on the history: reportEvent checks it before each add, so the list never holds more than
   * 200 lines.
   */
  private static final int MAX_FINISHED = 200;
  /**
   * Created eagerly with the class, so every getInstance caller shares the same maps and history.
   */
  private static final QuickPerformanceLoggerImpl INSTANCE = new QuickPerformanceLoggerImpl();

  /**
   * Presence of a key here is what marks a marker as running (see isMarkerOn); the builder
   * collects " key=value" pieces, each starting with a space.
   */
  private final Map<Long, StringBuilder> running = new HashMap<>();
  /**
   * Start timestamps under the same keys as running, used for the end duration and for point
   * offsets.
   */
  private final Map<Long, Long> startTimes = new HashMap<>();
  /**
   * Keyed by marker id only, so one rate covers every instance; it is read only in markerStart, so
   * a later change does not reach markers already running.
   */
  private final Map<Integer, Integer> sampleRates = new HashMap<>();
  private final Map<Integer, List<String>> whiteListTags = new HashMap<>();
  private final List<String> finished = new ArrayList<>();

  public static QuickPerformanceLoggerImpl getInstance() {
    return INSTANCE;
  }

  /**
   * Packs both ints into one long: markerId fills the high 32 bits and instanceKey the low 32.
   */
  private static long key(int markerId, int instanceKey) {
    // The mask stops a negative instanceKey from sign-extending over the markerId bits: markerId 1
    // with instanceKey -1 gives 0x00000001FFFFFFFF, while without the mask the result would be -1.
    return ((long) markerId << 32) | (instanceKey & 0xffffffffL);
  }

  @Override
  public synchronized void markerStart(int markerId, int instanceKey, long timestampMs) {
    StringBuilder details = new StringBuilder();
    Integer sampleRate = sampleRates.get(markerId);
    if (sampleRate != null) {
      details.append(" sample_rate=").append(sampleRate);
    }
    // Starting a key that is already running replaces its buffer and start time, so the earlier
    // annotations and points are dropped.
    running.put(key(markerId, instanceKey), details);
    startTimes.put(key(markerId, instanceKey), timestampMs);
  }

  @Override
  public synchronized void markerEnd(int markerId, int instanceKey, short action,
      long timestampMs) {
    long key = key(markerId, instanceKey);
    // Both entries are removed before the null check, which keeps the two maps in step; when
    // details is non-null, start is too, since the two are always put together.
    StringBuilder details = running.remove(key);
    Long start = startTimes.remove(key);
    // Ending a marker that was never started, or was already ended or cancelled, logs nothing.
    if (details == null) {
      return;
    }
    // Details already begin with a space, so they are joined directly; start 1000 and end 1250
    // give "duration=250ms" followed by the annotations.
    reportEvent("marker " + markerId + "/" + instanceKey + " action=" + action + " duration="
        + (timestampMs - start) + "ms" + details);
  }

  @Override
  public EventBuilder markEventBuilder(int markerId, String eventName) {
    // Not synchronized and returns a new builder each call; the builder reaches shared state only
    // through the synchronized reportEvent.
    return new LoggedEventBuilder(this, markerId, eventName);
  }

  /** An event of this logger: every event is sampled, and report() writes it here once. */
  static final class LoggedEventBuilder implements EventBuilder {
    /**
     * Target of report(); the builder writes nothing into the logger before then.
     */
    private final QuickPerformanceLoggerImpl logger;
    private final int markerId;
    private final StringBuilder details;
    /**
     * Stays 0 unless setLevel is called before report().
     */
    private int level;
    /**
     * Guards report() so one builder produces at most one history line.
     */
    private boolean reported;

    LoggedEventBuilder(QuickPerformanceLoggerImpl logger, int markerId, String eventName) {
      this.logger = logger;
      this.markerId = markerId;
      this.details = new StringBuilder(eventName);
    }

    @Override
    public boolean isSampled() {
      return true;
    }

    @Override
    public EventBuilder setLevel(int level) {
      this.level = level;
      return this;
    }

    private EventBuilder add(String key, Object value) {
      // StringBuilder.append(Object) uses String.valueOf, so a null value is written as "null" and
      // a double 1.5 as "1.5".
      details.append(' ').append(key).append('=').append(value);
      return this;
    }

    @Override
    public EventBuilder annotate(String key, double value) {
      return add(key, value);
    }

    @Override
    public EventBuilder annotate(String key, int value) {
      return add(key, value);
    }

    @Override
    public EventBuilder annotate(String key, long value) {
      return add(key, value);
    }

    @Override
    public EventBuilder annotate(String key, String value) {
      return add(key, value);
    }

    @Override
    public EventBuilder annotate(String key, boolean value) {
      return add(key, value);
    }

    @Override
    public void report() {
      // A second report() call returns here; the flag has no lock of its own, so one builder
      // should be used from one thread.
      if (reported) {
        return;
      }
      reported = true;
      // The line looks like "event 7 level=0 name k=v", with the event name first in details.
      logger.reportEvent("event " + markerId + " level=" + level + " " + details);
    }
  }

  /** Logs a finished marker or event and keeps it. */
  synchronized void reportEvent(String line) {
    Log.d("QPL", line);
    // When the history is full, the oldest line is dropped first, so it stays at 200 lines and
    // keeps the newest.
    if (finished.size() == MAX_FINISHED) {
      finished.remove(0);
    }
    finished.add(line);
  }

  @Override
  public synchronized void markerCancel(int markerId, int instanceKey) {
    // Cancelling drops the marker without logging it; an unknown key is a no-op.
    running.remove(key(markerId, instanceKey));
    startTimes.remove(key(markerId, instanceKey));
  }

  @Override
  public synchronized void markerAnnotate(int markerId, int instanceKey, String key,
      String value) {
    StringBuilder details = running.get(key(markerId, instanceKey));
    if (details != null) {
      // Repeated keys are appended again rather than replaced, so the logged line can hold the
      // same key twice.
      details.append(' ').append(key).append('=').append(value);
    }
  }

  @Override
  public synchronized void markerPoint(int markerId, int instanceKey, String name, String data,
      long timestampMs) {
    StringBuilder details = running.get(key(markerId, instanceKey));
    if (details != null) {
      // The point time is logged as an offset from the start: start 1000 and a point at 1040 give
      // " @name+40ms".
      Long start = startTimes.get(key(markerId, instanceKey));
      details.append(" @").append(name).append('+').append(timestampMs - start).append("ms");
      if (data != null) {
        details.append('(').append(data).append(')');
      }
    }
  }

  /** With a white list set for the marker, only the listed tags are kept. */
  @Override
  public synchronized void markerTag(int markerId, int instanceKey, String tag) {
    List<String> allowed = whiteListTags.get(markerId);
    // Without a list, any tag is kept; with a list, only tags it contains are kept, and an empty
    // list keeps none. A kept tag becomes a "tag=..." annotation.
    if (allowed == null || allowed.contains(tag)) {
      markerAnnotate(markerId, instanceKey, "tag", tag);
    }
  }

  @Override
  public void markerTag(int markerId, String tag) {
    markerTag(markerId, DEFAULT_INSTANCE_KEY, tag);
  }

  @Override
  public synchronized boolean isMarkerOn(int markerId, int instanceKey) {
    // True from markerStart until markerEnd or markerCancel for the same id and instance key.
    return running.containsKey(key(markerId, instanceKey));
  }

  @Override
  public long currentMonotonicTimestamp() {
    // Milliseconds since boot that stop while the device is in deep sleep; the duration is a plain
    // difference, so start and end timestamps should come from the same clock.
    return SystemClock.uptimeMillis();
  }

  @Override
  public synchronized void setAlwaysOnSampleRate(int markerId, int sampleRate) {
    sampleRates.put(markerId, sampleRate);
  }

  @Override
  public synchronized void setMarkerWhiteListTags(int markerId, List<String> tags) {
    // Copies the caller's list, so later changes to it have no effect; a second call replaces the
    // earlier list.
    whiteListTags.put(markerId, new ArrayList<>(tags));
  }

  /** The ended markers, oldest first, as they were logged. */
  public synchronized List<String> getFinished() {
    // Returns a copy, so callers get a snapshot they cannot use to change the history.
    return new ArrayList<>(finished);
  }
}
