package com.facebook.analytics;

import android.util.Log;

import app.feed.ActivityLogger;
import app.feed.AnalyticsEvent5;
import app.feed.AnalyticsLogger;
import app.feed.AnalyticsEvent4;
import app.feed.AnalyticsLogger3;
import app.feed.AnalyticsLogger5;
import app.feed.AnalyticsLogger6;
import app.feed.StructuredLogger;
import app.feed.ConfigFlags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's analytics logger: an event named NAME is off when the start command sets
 * -Dgk.analytics_off_NAME=1. Sent events go to Android's log ("Analytics") and are kept (the
 * last 500) for inspection.
 */
public class AnalyticsLoggerImpl
    implements AnalyticsLogger6, DeprecatedAnalyticsLogger, AnalyticsLogger, AnalyticsLogger3, AnalyticsLogger5, StructuredLogger, ActivityLogger {
  private static final int MAX_KEPT = 500;

  /** An (id, tag, event) line goes to the activity log, as ActivityLogger keeps it. */
  @Override
  public void logEvent(String sessionId, String tag, String event) {
    ActivityLogger.super.logEvent(sessionId, tag, event);
  }
  private static final AnalyticsLoggerImpl INSTANCE = new AnalyticsLoggerImpl();

  private final List<AnalyticsEvent5> sent = new ArrayList<>();
  private final List<AnalyticsEvent4> sentClientEvents = new ArrayList<>();
  /** Sessions of the activity log kept at most; the oldest session's entries go first. */
  public static final int MAX_SESSIONS = 20;
  /** The activity log, by session id: each entry is "tag: event (extra)". */
  public final Map<String, List<String>> sessions = new LinkedHashMap<String, List<String>>() {
    @Override
    protected boolean removeEldestEntry(Map.Entry<String, List<String>> eldest) {
      return size() > MAX_SESSIONS;
    }
  };

  public static AnalyticsLoggerImpl getInstance() {
    return INSTANCE;
  }

  @Override
  public AnalyticsEvent5 obtainEvent(String name) {
    boolean sampled = !ConfigFlags.isEnabled(null, "analytics_off_" + name);
    return new AnalyticsEvent5(name, sampled, this);
  }

  @Override
  public void logEvent(AnalyticsEvent5 event) {
    Log.d("Analytics", event.toString());
    keep(sent, event);
  }

  private static <E> void keep(List<E> kept, E event) {
    synchronized (kept) {
      if (kept.size() == MAX_KEPT) {
        kept.remove(0);
      }
      kept.add(event);
    }
  }

  @Override
  public void log(AnalyticsEvent4 event) {
    if (event.isSampled()) {
      Log.d("Analytics", event.toString());
      keep(sentClientEvents, event);
    }
  }

  /** The sent client events, oldest first. */
  public List<AnalyticsEvent4> getSentClientEvents() {
    synchronized (sentClientEvents) {
      return new ArrayList<>(sentClientEvents);
    }
  }

  /** The sent events, oldest first. */
  public List<AnalyticsEvent5> getSentEvents() {
    synchronized (sent) {
      return new ArrayList<>(sent);
    }
  }

  @Override
  public synchronized void logEventWithExtra(String sessionId, String tag, String event, String extra) {
    String line = tag + ": " + event + (extra == null ? "" : " (" + extra + ")");
    List<String> entries = sessions.get(sessionId);
    if (entries == null) {
      entries = new ArrayList<>();
      sessions.put(sessionId, entries);
    }
    entries.add(line);
    Log.d("ActivityLogger", sessionId + " " + line);
  }
}
