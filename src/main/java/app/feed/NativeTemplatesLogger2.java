/*
 * Reports native-template render failures and records which callsite was last active. A failure is
 * first sent as an analytics event. It then passes through a per-callsite time window in
 * CallsiteSampler that throttles repeats, is annotated on a QuickPerformanceLogger marker, and
 * reaches ErrorReporter2 only if the user is sampled in and not throttled. recordCallsite updates
 * RecentActivityTracker's shared state under its lock and then flushes now or schedules a flush.
 * The custom-data methods write the same key to both ErrorReporter2 and SessionIdProvider.
 */
package app.feed;

import android.content.Context;
import android.util.Log;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class NativeTemplatesLogger2 implements PrefetchFeature {
    public static SingletonHolder sInstance;
    public ScopedProvider2 scope;

    public NativeTemplatesLogger2(InjectorContext s) {
        this.scope = new ScopedProvider2(5, s);
    }

    /**
     * Always returns true. Any exception from the analytics step is caught and logged, so
     * sampling, marker and error reporting still run.
     */
    private boolean logRenderFailure(String callerContext, Exception exception) {
        try {
            AnalyticsLogger6 unusedLogger = (AnalyticsLogger6) ServiceLocator2.getService(0, 8195, this.scope);
            // The factory is created on first use and then reused for all later events.
            if (PerfEventFactory.instance == null) {
                PerfEventFactory.instance = new PerfEventFactory(unusedLogger);
            }
            AnalyticsEvent5 unusedEvent = PerfEventFactory.instance.createEvent("nt_render_failure", false);
            // The analytics event is sent only when a caller context is given and shouldLog
            // approves.
            if (callerContext != null) {
                if (unusedEvent.shouldLog()) {
                    unusedEvent.putString("exception_name", exception.getClass().getSimpleName());
                    unusedEvent.putString("exception_message", exception.getMessage());
                    unusedEvent.putString("logging_identifier", callerContext);
                    unusedEvent.putString("endpoint", SessionIdProvider.getEndpoint());
                    unusedEvent.putString("exception_trace", Log.getStackTraceString(exception));
                    unusedEvent.log();
                }
            }
        } catch (Exception exception2) {
            Logger2.logError("FeatureProviderImpl", "NativeTemplates", exception2);
        }

        Context unusedContext = (Context) ServiceLocator2.getService(1, 8222, this.scope);

        String key;
        // Every failure without a context shares the single "UnknownCallsite" key, and so shares
        // one throttling window.
        if (callerContext != null) {
            key = callerContext;
        } else {
            key = "UnknownCallsite";
        }

        CallsiteSampler unusedSampler = (CallsiteSampler) ServiceLocator2.getService(3, 16786, this.scope);

        // A user sampling value of 0 leaves z4 true, so every user is sampled in; any nonzero
        // value hands the decision to the boolean gate.
        int i2 = ((GatekeeperStore) ServiceLocator2.getService(1, 41690, unusedSampler.scope)).getInt(564646466225002L, 0);
        boolean z4 = true;
        if (i2 != 0) {
            z4 = ((GatekeeperStore) ServiceLocator2.getService(1, 41690, unusedSampler.scope)).getBoolean(283171489450049L, false);
        }
        int i3 = ((GatekeeperStore) ServiceLocator2.getService(1, 41690, unusedSampler.scope)).getInt(564646466093929L, 0);
        long j = ((UptimeClock) ServiceLocator2.getService(2, 27, unusedSampler.scope)).now() / 1000;

        // Count failures per callsite inside the current time window
        boolean z2 = false;
        boolean withinWindow = false;
        int count = 0;
        // Locking the sampler serializes changes to its windows map, so concurrent failures at one
        // callsite cannot lose counts.
        synchronized (unusedSampler) {
            CallsiteWindow unusedWindow = unusedSampler.windows.get(key);
            // The first failure at a callsite opens a window with count 1. withinWindow stays
            // false, so that failure is never throttled.
            if (unusedWindow == null) {
                unusedWindow = new CallsiteWindow();
                unusedWindow.windowStartSec = j;
                unusedWindow.count = 1;
                unusedSampler.windows.put(key, unusedWindow);
            } else if (j - unusedWindow.windowStartSec < ((GatekeeperStore) ServiceLocator2.getService(1, 41690, unusedSampler.scope)).getInt(564646466290539L, 0)) {
                count = unusedWindow.count + 1;
                unusedWindow.count = count;
                withinWindow = true;
            } else {
                unusedWindow.windowStartSec = j;
                unusedWindow.count = 1;
            }
        }
        // Past the threshold, only a decreasing random share of the failures is reported
        if (withinWindow && count > ((GatekeeperStore) ServiceLocator2.getService(1, 41690, unusedSampler.scope)).getInt(564646466356076L, 0)) {
            int unusedInt = ((GatekeeperStore) ServiceLocator2.getService(1, 41690, unusedSampler.scope)).getInt(564646466421613L, 1);
            long unusedLong = (long) count * unusedInt;
            // The product is computed as a long and clamped to Integer.MAX_VALUE, so nextInt
            // always gets a bound that fits in an int.
            int bound = unusedLong > 2147483647L ? Integer.MAX_VALUE : (int) unusedLong;
            // Only draws below unusedInt keep the report; e.g. count 8 and factor 1 gives bound 8,
            // so about 1 failure in 8 is reported and the rest set z2.
            if (unusedSampler.random.nextInt(bound) >= unusedInt) {
                z2 = true;
            }
        }

        // The marker instance is the exception's hash code, so different exception objects get
        // separate marker instances.
        int unusedInt3 = exception.hashCode();
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, unusedSampler.scope)).markerStart(12845108, unusedInt3);
        // Annotating and ending happen only when the logger reports the marker as on.
        if(((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, unusedSampler.scope)).isMarkerOn(12845108, unusedInt3)) {
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, unusedSampler.scope)).markerAnnotate(12845108, unusedInt3, "userSamplingRate", i2);
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, unusedSampler.scope)).markerAnnotate(12845108, unusedInt3, "samplingFrequency", i3);
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, unusedSampler.scope)).markerAnnotate(12845108, unusedInt3, "userSampledIn", z4);
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, unusedSampler.scope)).markerAnnotate(12845108, unusedInt3, "throttled", z2);
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, unusedSampler.scope)).markerAnnotate(12845108, unusedInt3, "exception_name", exception.getClass().getSimpleName());
            String message = exception.getMessage();
            // The message annotation is skipped when getMessage returns null.
            if(message != null) {
                ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, unusedSampler.scope)).markerAnnotate(12845108, unusedInt3, "exception_message", message);
            }

            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, unusedSampler.scope)).markerAnnotate(12845108, unusedInt3, "logging_identifier", key);
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, unusedSampler.scope)).markerEnd(12845108, unusedInt3, (short)2);
        }

        // Reports only when the user is sampled in and the failure was not throttled; the sampling
        // gates are read again here rather than reusing i2 and i3.
        if (z4 && !z2) {
            int unusedInt4 = ((GatekeeperStore) ServiceLocator2.getService(1, 41690, ((CallsiteSampler) ServiceLocator2.getService(3, 16786, this.scope)).scope)).getInt(564646466093929L, 0);
            // The title embeds the user sampling value, the sampling frequency and the key; the
            // key is also passed as the second argument.
            ErrorReportBuilder unusedErrorReport = ErrorReport.create(StringFormatUtil.formatStrLocaleSafe("NativeTemplates:[us=%d;sf=%d;],%s", Integer.valueOf(((GatekeeperStore) ServiceLocator2.getService(1, 41690, ((CallsiteSampler) ServiceLocator2.getService(3, 16786, this.scope)).scope)).getInt(564646466225002L, 0)), Integer.valueOf(unusedInt4), key), key);
            unusedErrorReport.cause = new BrowserLiteException(key, exception);
            unusedErrorReport.forceReport = true;
            // A frequency of 0 leaves the builder's own samplingFrequency untouched.
            if(unusedInt4 != 0) {
                unusedErrorReport.samplingFrequency = unusedInt4;
            }

            ((ErrorReporter2) ServiceLocator2.getService(2, 41602, this.scope)).report(unusedErrorReport.build());
        }
        return true;
    }

    /**
     * Handled and soft exceptions follow the same path and return the same result.
     */
    @Override
    public final boolean logHandledException(String callerContext, Exception exception) {
        return logRenderFailure(callerContext, exception);
    }

    @Override
    public final boolean logSoftException(String callerContext, Exception exception) {
        return logRenderFailure(callerContext, exception);
    }

    /**
     * Sets the same key and value in ErrorReporter2 and SessionIdProvider.
     */
    @Override
    public final void setCustomData(String key, String binderClassName) {
        ((ErrorReporter2) ServiceLocator2.getService(2, 41602, this.scope)).setCustomData(key, binderClassName);
        SessionIdProvider.putCustomData(key, binderClassName);
    }

    /**
     * Marks the callsite as current and decides when to flush. Returns early when tracking is off
     * (state null) or the app logger is not ready (negative elapsed time).
     */
    @Override
    public final void recordCallsite(String callsite, String activity) {
        String item;
        if (callsite != null) {
            item = callsite;
        } else {
            item = "UnknownCallsite";
        }
        RecentActivityTracker tracker = (RecentActivityTracker) ServiceLocator2.getService(4, 16788, this.scope);
        if (tracker.state == null) {
            return;
        }
        long elapsedMs = RecentActivityTracker.getAppElapsedMs();
        if (elapsedMs < 0L) {
            return;
        }
        boolean immediate = true;
        boolean firstRecord;
        boolean newCallsite;
        long delta;
        long lastActivity;
        synchronized (tracker.state) {
            // With an empty map, lastActivityMs is set to now and firstRecord is true, which later
            // leads to an immediate flush.
            if (tracker.state.records.isEmpty()) {
                tracker.state.lastActivityMs = elapsedMs;
                firstRecord = true;
            } else {
                firstRecord = false;
            }
            CallsiteRecord record = (CallsiteRecord) tracker.state.records.get(item);
            if (record == null) {
                record = new CallsiteRecord(item);
                tracker.state.records.put(item, record);
                newCallsite = true;
            } else {
                newCallsite = false;
            }
            record.activity = activity;
            // A new record has lastSeenMs 0, so delta equals elapsedMs and the marker check below
            // passes.
            delta = elapsedMs - record.lastSeenMs;
            record.lastSeenMs = elapsedMs;
            RecentActivityState state = tracker.state;
            state.currentRecord = record;
            lastActivity = state.lastActivityMs;
        }

        // Within 30s of the last flush the flush is only brought forward, not forced
        boolean flushDue;
        long sinceLastFlush;
        // Within 30000 ms of the last flush: a new callsite more than 1000 ms after it is due at
        // once, and otherwise a flush is due only from 5000 ms on. E.g. 2000 with a known callsite
        // is not due, while 2000 with a new callsite is due. At 30000 or more, or on the first
        // record, the flush is immediate.
        if (!firstRecord && (sinceLastFlush = elapsedMs - lastActivity) < 30000L) {
            if (!newCallsite || sinceLastFlush < 1000L) {
                flushDue = sinceLastFlush >= 5000L;
            } else {
                flushDue = true;
            }
            immediate = false;
        } else {
            flushDue = false;
        }

        // A marker is considered for a new callsite, or for a known one last seen at least 1000 ms
        // ago.
        if (newCallsite || delta >= 1000L) {
            String endpoint = SessionIdProvider.getEndpoint();
            int markerInstance;
            synchronized (tracker.state) {
                // A repeat of the last callsite and endpoint yields instance 0, meaning no marker.
                // Otherwise the next markerId is taken, and markerId starts at 1 and only grows.
                if (item.equals(tracker.callsite) && endpoint.equals(tracker.endpoint)) {
                    markerInstance = 0;
                } else {
                    tracker.callsite = item;
                    tracker.endpoint = endpoint;
                    markerInstance = tracker.markerId;
                    tracker.markerId = markerInstance + 1;
                }
            }
            if (markerInstance != 0) {
                ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, tracker.scope)).markerStart(12845112, markerInstance);
                if (((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, tracker.scope)).isMarkerOn(12845112, markerInstance)) {
                    ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, tracker.scope)).markerAnnotate(12845112, markerInstance, "callsite", item);
                    ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, tracker.scope)).markerAnnotate(12845112, markerInstance, "endpoint", endpoint);
                    ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, tracker.scope)).markerAnnotate(12845112, markerInstance, "activity", activity);
                    ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, tracker.scope)).markerEnd(12845112, markerInstance, (short) 2);
                }
            }
        }

        // If not due and not immediate, a deferred flush is scheduled for 5000 ms after the last
        // flush.
        if (!flushDue && !immediate) {
            RecentActivityTracker.scheduleFlush(tracker, lastActivity + 5000L, false);
            return;
        }
        synchronized (tracker.state) {
            RecentActivityState state = tracker.state;
            // If lastActivityMs changed since the snapshot, another flush has run, so this call
            // stops.
            if (lastActivity != state.lastActivityMs) {
                return;
            }
            state.lastActivityMs = RecentActivityTracker.getAppElapsedMs();
            // OR-ing keeps an earlier immediate request from being lost before the flush reads
            // dirty.
            tracker.state.dirty |= immediate;
        }
        // When the gate is on, an immediate flush runs on this thread. Otherwise a flush is
        // scheduled with deadline elapsedMs, which means no delay.
        if (immediate && tracker.config.getBoolean(283171489908804L, false)) {
            RecentActivityTracker.flush(tracker);
            return;
        }
        RecentActivityTracker.scheduleFlush(tracker, elapsedMs, immediate);
    }

    /**
     * Removes the key from both ErrorReporter2 and SessionIdProvider, mirroring setCustomData.
     */
    @Override
    public final void removeCustomData2(String callsite) {
        ((ErrorReporter2) ServiceLocator2.getService(2, 41602, this.scope)).removeCustomData(callsite);
        SessionIdProvider.removeCustomData(callsite);
    }
}
