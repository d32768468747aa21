package com.facebook.richdocument.logging;

import app.feed.Constants;
import app.feed.ErrorReport;
import app.feed.ErrorReporter2;
import app.feed.InitGuard;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SessionEntry;
import app.feed.UptimeClock;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tracks rich document sessions per context along with resumed and visible times.
 */
public final class RichDocumentSessionTracker implements app.feed.AdEventTracker {
  public static volatile RichDocumentSessionTracker instance;

  public final List<SessionEntry> sessionEntries = new ArrayList<SessionEntry>();

  public Context context;
  public ScopedProvider2 provider;
  public long resumeTime = 0;

  public long sessionStart;

  public String currentSessionId;

  public long visibleTime;
  public long totalTime;
  public long visibleStartTime = 0;

  /**
   * Current resume state of the tracker.
   */
  public Integer state = Constants.DEFAULT;

  /**
   * provider resolves the clock and error reporter used by the timing methods.
   */
  public RichDocumentSessionTracker(InjectorContext s) {
    provider = new ScopedProvider2(5, s);
  }

  private SessionEntry findEntry(Context context) {
    for (SessionEntry entry : sessionEntries) {
      if (SessionEntry.contains(entry, context)) {
        return entry;
      }
    }
    return null;
  }

  /**
   * Double-checked creation on the volatile field. The instance is built from
   * s.getApplicationInjector(), not from s itself.
   */
  public static final RichDocumentSessionTracker getInstance(InjectorContext s) {
    if (instance == null) {
      synchronized (RichDocumentSessionTracker.class) {
        InitGuard guard = InitGuard.acquire(instance, s);

        if (guard != null) {
          try {
            InjectorContext application = s.getApplicationInjector();
            instance = new RichDocumentSessionTracker(application);
          } finally {
            guard.release();
          }
        }
      }
    }
    return instance;
  }

  /**
   * Tracks the context under the given session id. If no entry has that id, a new entry is
   * created and its own session id is returned.
   */
  public static String trackSession(
    RichDocumentSessionTracker instance,
    Context c,
    String sessionId,
    int position
  ) {
    if (c == null) return null;

    SessionEntry entry;

    // A context belongs to at most one entry. It is moved out of its current entry before joining
    // one with a different id.
    boolean attachedToAnotherSession = instance.findEntry(c) != null;
    if (attachedToAnotherSession) {

      entry = instance.findEntry(c);
      if (entry.sessionId.equals(sessionId)) {

        entry.record(c, position);

        return sessionId;
      } else {

        entry.detach(c);
      }
    }

    // An existing entry with the requested id takes the context along with its reported position.
    for (SessionEntry session : instance.sessionEntries) {
      if (session.sessionId.equals(sessionId)) {

        session.record(c, position);

        return sessionId;
      }
    }

    // A new entry records position -1 instead of the given one, and its own id is returned, not
    // sessionId.
    entry = new SessionEntry();

    entry.record(c, -1);

    instance.sessionEntries.add(entry);
    return entry.sessionId;
  }

  public static void endVisibleTime(RichDocumentSessionTracker self) {
    // 0 means no visible span is open. For example, a start at 4000 and now at 6500 adds 2500. The
    // reset makes a second call add nothing.
    if (self.visibleStartTime != 0) {
      UptimeClock clock =
        (UptimeClock) ServiceLocator2.getComponent(1, 27, self.provider);

      long now = clock.now();
      long duration = now - self.visibleStartTime;
      self.visibleTime += duration;
    }
    self.visibleStartTime = 0;
  }

  /**
   * Prune our session entries to the ones hanging on to live context references.
   */
  public static void pruneEntries(RichDocumentSessionTracker tracker) {
    int length = tracker.sessionEntries.size();
    for (int i = 0; i < length; i++) {
      SessionEntry item = tracker.sessionEntries.get(i);

      SessionEntry.prune(item);

      // After removal the next element shifts into slot i. i-- rechecks that slot, and length--
      // keeps the bound equal to the list size.
      if (item.contexts.size() == 0) {
        tracker.sessionEntries.remove(i);
        i--;
        length--;
      }
    }
  }

  public static void markResumed(RichDocumentSessionTracker self) {
    // A repeated resume keeps the first resume time, so time already running is not lost.
    if (self.state == Constants.RESUMED) {
      return;
    }

    self.state = Constants.RESUMED;

    UptimeClock clock =
      (UptimeClock) ServiceLocator2.getComponent(1, 27, self.provider);

    self.resumeTime = clock.now();
  }

  /**
   * Adds the time since the last resume to the total time. 5000 ms are subtracted when
   * {@code doDelayedNotify} is {@code Constants.DEFAULT}.
   */
  public static void markPaused(
    RichDocumentSessionTracker self,
    Integer doDelayedNotify
  ) {
    // Only a resumed tracker is counted, so repeated pauses add nothing.
    if (self.state != Constants.RESUMED) {
      return;
    }
    self.state = Constants.PAUSED;

    if (!(self.resumeTime > 0)) {
      ErrorReporter2 component = (ErrorReporter2) ServiceLocator2.getComponent(2, 41602, self.provider);

      component.report(
        ErrorReport.create(self.getClass().getSimpleName(), "pause() when resume() not called").build()
      );
    }

    // Example: resumeTime 10000, now 20000, DEFAULT gives 20000 - 10000 - 5000 = 5000 added. Any
    // other value adds 10000.
    long delay = doDelayedNotify == Constants.DEFAULT ? 5000L : 0L;

    UptimeClock clock =
      (UptimeClock) ServiceLocator2.getComponent(1, 27, self.provider);

    double elapsed = clock.now() - self.resumeTime - delay;
    self.totalTime = (long) (self.totalTime + elapsed);

    self.resumeTime = 0;
  }

  /**
   * Get the index of the position associated with this context reference
   * @return the resolved position or <code>-1</code> if no position was reported for this entry
   */
  public final int getPosition(Context c) {
    SessionEntry entry = findEntry(c);
    if (entry != null) {

      // Cleared references are pruned first. Matching is by identity, so only this exact context
      // object is found.
      SessionEntry.prune(entry);
      for (Map.Entry<WeakReference<Context>, Integer> item : entry.contexts.entrySet()) {
        if (item.getKey().get() == c) {
          return item.getValue();
        }
      }
    }
    return -1;
  }

  /**
   * Get the session id this context was previously tracked under
   * @return the resolved session id or <code>null</code> if no session tracking was performed
   */
  public final String getSessionId(Context c) {
    SessionEntry entry = findEntry(c);
    if (entry != null) {
      return entry.sessionId;
    }
    return null;
  }
}
