/*
 * Traces each fetch of a paginated list in a QuickPerformanceLogger on the instance named by
 * markerId and fetchKey. markFetchStart opens that instance, the annotate calls and the network or
 * cache end points add to it, and a cancel, fail or success call closes it with its action code.
 * Each of those calls that names a point also copies the point onto the session marker through
 * recordPoint, so the session shows the same steps without the fetch key.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The performance log of a paginated list's fetches: one marker instance per fetch (its id's hash)
 * with its start, where its answer came from, its end (success, failure, cancel) and sizes; points
 * also go to the list's session marker when there is one.
 */
public final class PaginationPerfLogger {
    /** Marker end actions. */
    private static final short SUCCESS = 2;
    private static final short FAIL = 3;
    private static final short CANCEL = 4;

    public final QuickPerformanceLogger qpl;
    public final PerfMarker session;

    public PaginationPerfLogger(QuickPerformanceLogger qpl, PerfMarker session) {
        this.qpl = qpl;
        this.session = session;
    }

    /**
     * A null session is skipped, which leaves the fetch markers as the only record.
     */
    public static void recordPoint(PaginationPerfLogger logger, String point) {
        if (logger.session != null) {
            logger.session.markPoint(point);
        }
    }

    public void markFetchStart(int markerId, int fetchKey, long timestampMs) {
        qpl.markerStart(markerId, fetchKey, timestampMs);
        recordPoint(this, "fetch_start");
    }

    public void annotateFetch(int markerId, int fetchKey, int pageSize, int prefetchDistance, int fetchedCount, int itemCount, String surface) {
        qpl.markerAnnotate(markerId, fetchKey, "page_size", pageSize);
        qpl.markerAnnotate(markerId, fetchKey, "prefetch_distance", prefetchDistance);
        qpl.markerAnnotate(markerId, fetchKey, "fetched_count", fetchedCount);
        qpl.markerAnnotate(markerId, fetchKey, "item_count", itemCount);
        // A null surface adds no annotation, while the four counts are always written.
        if (surface != null) {
            qpl.markerAnnotate(markerId, fetchKey, "surface", surface);
        }
    }

    public void annotateError(int markerId, int fetchKey, String message) {
        qpl.markerAnnotate(markerId, fetchKey, "error", message);
    }

    /**
     * Network and cache ends are points at the caller's timestamp with no data, so the marker
     * stays open until an end action.
     */
    public void markNetworkFetchEnd(int markerId, int fetchKey, long timestampMs) {
        qpl.markerPoint(markerId, fetchKey, "network_fetch_end", null, timestampMs);
        recordPoint(this, "network_fetch_end");
    }

    public void markCacheFetchEnd(int markerId, int fetchKey, long timestampMs) {
        qpl.markerPoint(markerId, fetchKey, "cache_fetch_end", null, timestampMs);
        recordPoint(this, "cache_fetch_end");
    }

    public void markFetchCancelled(int markerId, int fetchKey, long timestampMs) {
        qpl.markerEnd(markerId, fetchKey, CANCEL, timestampMs);
        recordPoint(this, "fetch_cancelled");
    }

    public void markFetchFail(int markerId, int fetchKey, long timestampMs, String message) {
        // The message is annotated first, while the marker is still running, and the marker is
        // then ended with FAIL.
        qpl.markerAnnotate(markerId, fetchKey, "failure", message);
        qpl.markerEnd(markerId, fetchKey, FAIL, timestampMs);
        recordPoint(this, "fetch_fail");
    }

    public void markFetchSuccess(int markerId, int fetchKey, long timestampMs, int itemCount) {
        // The final count is written just before the marker is ended with SUCCESS.
        qpl.markerAnnotate(markerId, fetchKey, "item_count", itemCount);
        qpl.markerEnd(markerId, fetchKey, SUCCESS, timestampMs);
        recordPoint(this, "fetch_success");
    }
}
