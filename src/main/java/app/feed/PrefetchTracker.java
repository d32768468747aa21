/*
 * Collects timings for prefetched queries and turns them into PrefetchResult entries and markers.
 * recordFetchEnd pairs a fetch's end with the start time held in stack; if no start is there yet,
 * it parks the end in controller and returns. The results it stores are later read by
 * ReactPerfMarker.reportPrefetchMetrics.
 */
package app.feed;

import android.util.Pair;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/* Tracks network request timings of prefetched queries.*/
public final class PrefetchTracker {
    public final QuickPerformanceLogger perfLogger;
    /**
     * controller and stack are plain HashMaps and are only touched inside synchronized
     * (prefetchTracker), while the other three maps are synchronized wrappers.
     */
    public final Map controller = new HashMap();
    public final Map stack;
    public final Map queryIds;
    public final Map prefetchResults;
    public final Map queryTimings;

    public PrefetchTracker(final InjectorContext injector) {
        this.queryIds = Collections.synchronizedMap(new HashMap());
        this.prefetchResults = Collections.synchronizedMap(new HashMap());
        this.queryTimings = Collections.synchronizedMap(new HashMap());
        this.perfLogger = PerformanceLoggerFactory.create(injector);
        this.stack = new HashMap();
    }

    public static final void recordFetchEnd(final PrefetchTracker prefetchTracker, final String s, final short n) {
        final long currentMonotonicTimestamp = prefetchTracker.perfLogger.currentMonotonicTimestamp();
        final Long startTime;
        synchronized (prefetchTracker) {
            startTime = (Long) prefetchTracker.stack.remove(s);
            if (startTime == null) {
                // The fetch has not started yet; remember when it ended.
                prefetchTracker.controller.put(s, new Pair<Long, Short>(currentMonotonicTimestamp, n));
                return;
            }
        }
        // Elapsed time from the stored start, e.g. start 1200 and now 1450 give 450.
        final long uptimeMillis = currentMonotonicTimestamp - startTime.longValue();
        final Pair pair2 = (Pair) prefetchTracker.queryIds.remove(s);
        // Only queries registered in queryIds produce a result, and removing the entry means each
        // one is reported once.
        if (pair2 != null) {
            // The outcome counts as success only when n is 2, and the same n is passed to
            // markerEnd as its action.
            prefetchTracker.prefetchResults.put(pair2.first, new PrefetchResult(((Long) pair2.second).longValue(), currentMonotonicTimestamp, n == 2));
            // The marker instance key is the query string's hashCode, so each query has its own
            // marker instance.
            final int hashCode = s.hashCode();
            prefetchTracker.perfLogger.markerAnnotate(7995395, hashCode, "fetchRelayQuery", String.valueOf(uptimeMillis));
            prefetchTracker.perfLogger.markerEnd(7995395, hashCode, n, currentMonotonicTimestamp);
        }
    }

    public final void markQueryParseEnd(final String s) {
        // Only entries that already exist are updated: the first element is kept and the second
        // becomes the current timestamp.
        final Pair o = (Pair)this.queryTimings.get(s);
        if (o != null) {
            this.queryTimings.put(s, new Pair(o.first, this.perfLogger.currentMonotonicTimestamp()));
        }
    }
}
