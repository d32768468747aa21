/*
 * Tracks the most recently active native-template callsite and publishes it as the "nt_context"
 * custom-data string. Callers change state under its lock, then either call flush or call
 * scheduleFlush. scheduleFlush keeps at most one PendingFlush in an AtomicReference and runs this
 * object on one of two executors. flush cancels any pending flush, formats the current record,
 * resets dirty and lastActivityMs, and writes the string through ErrorReporter2 and
 * SessionIdProvider. If the constructor's gate is off, state stays null and flush returns at once.
 */
package app.feed;

import android.os.SystemClock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class RecentActivityTracker implements Runnable {
    public static volatile RecentActivityTracker sInstance;
    public static final String __redex_internal_original_name = "com.facebook.nativetemplates.fb.FBNTRecentActivityTracker";
    /**
     * Holds the current PendingFlush or null; changes to it happen under the tracker's own lock.
     */
    public final AtomicReference pendingFlush = new AtomicReference();
    public final GatekeeperStore config;
    public RecentActivityState state;
    /**
     * Starts at 1 so that a marker instance of 0 can mean "no marker".
     */
    public int markerId = 1;
    public ScopedProvider2 scope;
    public String callsite;
    public String endpoint;

    public RecentActivityTracker(InjectorContext s, GatekeeperStore gatekeeperStoreImpl) {
        this.scope = new ScopedProvider2(4, s);
        this.config = gatekeeperStoreImpl;
        if (!gatekeeperStoreImpl.getBoolean(283171489843267L, false)) {
            return;
        }
        this.state = new RecentActivityState();
    }

    /**
     * Returns milliseconds since LoggerCore's recorded start uptime, e.g. start 2000 and
     * uptimeMillis 9500 give 7500. Returns -1 with a warning when LoggerCore is not ready.
     */
    public static final long getAppElapsedMs() {
        long startMs;
        boolean ready;
        Object lock = LoggerCore.LOCK;
        synchronized (lock) {
            ready = LoggerCore.instance != null;
            if (!ready) {
                Logger2.logWarn("AppStateLoggerCore", "AppStateLogger is not ready yet");
            }
        }
        if (!ready) {
            startMs = -1;
        } else {
            startMs = LoggerCore.instance.startUptimeMs;
        }
        // A negative start time is returned as is, so callers treat any negative result as not
        // ready.
        if (startMs < 0) {
            return startMs;
        } else {
            return SystemClock.uptimeMillis() - startMs;
        }
    }

    public static void flush(RecentActivityTracker tracker) {
        if (tracker.state == null) {
            return;
        }

        synchronized (tracker) {
            // Takes and cancels any pending flush without interrupting it, since a flush run by
            // that very future must still finish.
            PendingFlush pendingFlush1 = (PendingFlush) tracker.pendingFlush.getAndSet(null);
            if (pendingFlush1 != null) {
                ScheduledFuture future = pendingFlush1.future;
                if (future != null) {
                    future.cancel(false);
                }
            }
        }

        // Builds "lastSeenMs,activity,callsite", e.g. "7500,,UnknownCallsite" when activity is
        // null; with no current record the string is empty.
        final StringBuilder sb = new StringBuilder(512);
        boolean z = false;
        synchronized (tracker.state) {
            CallsiteRecord units = tracker.state.currentRecord;
            if (units != null) {
                sb.append(units.lastSeenMs);
                sb.append(',');
                String endpoint = units.activity;
                if (endpoint != null) {
                    sb.append(endpoint);
                }
                sb.append(',');
                sb.append(units.callsite);
            }

            // dirty is read and cleared under the same lock, so only one flush acts on each
            // immediate request.
            z = tracker.state.dirty;
            tracker.state.dirty = false;
            tracker.state.lastActivityMs = getAppElapsedMs();
        }

        final String str = sb.toString();
        ((ErrorReporter2) ServiceLocator2.getService(1, 41602, tracker.scope)).setCustomData("nt_context", str);

        // A dirty state writes with putCustomDataImmediately; otherwise putCustomData is used.
        if (z) {
            SessionIdProvider.putCustomDataImmediately("nt_context", str);
        } else {
            SessionIdProvider.putCustomData("nt_context", str);
        }

    }

    /**
     * Keeps an existing pending flush when it is due no later and either it is immediate or this
     * request is not. E.g. a pending deferred flush at 10000 is replaced by an immediate one at
     * 12000, but kept over a deferred one at 12000.
     */
    public static void scheduleFlush(RecentActivityTracker tracker, long deadlineMs, boolean immediate) {
        // This unlocked check is a quick exit; the same test is repeated under the lock because
        // another thread may change the slot in between.
        PendingFlush pendingFlush = (PendingFlush) tracker.pendingFlush.get();

        boolean timeAfterDeadline;
        if (pendingFlush != null) {
            if (deadlineMs >= pendingFlush.deadlineMs) {
                timeAfterDeadline = !immediate || pendingFlush.immediate;
                if (timeAfterDeadline) {
                    return;
                }
            }

        }

        synchronized (tracker) {
            pendingFlush = (PendingFlush) tracker.pendingFlush.getAndSet(null);
            boolean canSchedule = false;
            if (pendingFlush != null) {
                if (deadlineMs >= pendingFlush.deadlineMs) {

                    if (!immediate || pendingFlush.immediate) {
                        canSchedule = true;
                    }
                    if (canSchedule) {
                        return;
                    }
                }

                tracker.pendingFlush.set(null);

                if (pendingFlush.future != null) {
                    pendingFlush.future.cancel(false);
                }
            }

            // The new entry is stored before scheduling, and its future is filled in afterward
            // under the same lock.
            PendingFlush pendingFlush2 = new PendingFlush();
            pendingFlush2.deadlineMs = deadlineMs;
            pendingFlush2.immediate = immediate;
            tracker.pendingFlush.set(pendingFlush2);

            // The delay counts from now to the deadline and is clamped to 0 for deadlines already
            // passed.
            long delay = deadlineMs - getAppElapsedMs();
            if (delay < 0) {
                delay = 0;
            }
            // Immediate and deferred flushes go to two different executors from the service
            // locator.
            if (pendingFlush2.immediate) {
                ScheduledExecutorService immediateExecutor = (ScheduledExecutorService) ServiceLocator2.getService(2, 8288, tracker.scope);
                pendingFlush2.future = immediateExecutor.schedule(tracker, delay, TimeUnit.MILLISECONDS);
            } else {
                ScheduledExecutorService deferredExecutor = (ScheduledExecutorService) ServiceLocator2.getService(3, 8276, tracker.scope);
                pendingFlush2.future = deferredExecutor.schedule(tracker, delay, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Lets the tracker itself be scheduled as the task, so each run performs one flush.
     */
    @Override
    public final void run() {
        flush(this);
    }
}
