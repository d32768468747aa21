package app.feed;

import java.util.concurrent.TimeUnit;

/**
 * One performance marker of a surface (a time-to-render or load trace): points on the way,
 * annotations, and one end (success, failure or cancel). QuickPerfMarker logs it to the
 * QuickPerformanceLogger, NoOpPerfMarker drops it. The other names the surfaces call are kept
 * as defaults over these.
 */
public interface PerfMarker {
    void annotate(String annotation, String value);

    void markPoint(String pointName);

    void cancel(String cancelReason);

    void fail(String type, String errorMessage);

    void markSuccess();

    /** The marker's instance (high 32 bits) and marker id (low 32 bits). */
    long getMarkerKey();

    default int getMarkerId() { return (int) getMarkerKey(); }

    default int getInstanceKey() { return (int) (getMarkerKey() >>> 32); }

    default String getTraceId() { return Long.toString(getMarkerKey()); }

    default void addAnnotation(String annotation, String value) { annotate(annotation, value); }

    default void addMetadata(String annotation, String value) { annotate(annotation, value); }

    default void setString(String annotation, String value) { annotate(annotation, value); }

    default void setAnnotation(String annotation, boolean value) { annotate(annotation, String.valueOf(value)); }

    default void setBoolean(String annotation, boolean value) { annotate(annotation, String.valueOf(value)); }

    default void markWithFlag(String annotation, boolean value) { annotate(annotation, String.valueOf(value)); }

    /** A duration or time-to-live, annotated in milliseconds. */
    default void markWithDuration(String annotation, long millis) { annotate(annotation, Long.toString(millis)); }

    default void addTimedTag(String annotation, long duration, TimeUnit unit) { markWithDuration(annotation, unit.toMillis(duration)); }

    default void addTimeout(String annotation, long duration, TimeUnit unit) { markWithDuration(annotation, unit.toMillis(duration)); }

    default void markWithTimeout(String annotation, long duration, TimeUnit unit) { markWithDuration(annotation, unit.toMillis(duration)); }

    default void setMaxDuration(String annotation, long duration, TimeUnit unit) { markWithDuration(annotation, unit.toMillis(duration)); }

    default void setTimeout(String annotation, long duration, TimeUnit unit) { markWithDuration(annotation, unit.toMillis(duration)); }

    default void setQueryCacheTtl(String query, long duration, TimeUnit unit) { markWithDuration(query, unit.toMillis(duration)); }

    default void trackQuery(String query, long duration, TimeUnit unit) { markWithDuration(query, unit.toMillis(duration)); }

    default void start(String query, long duration, TimeUnit unit) { markWithDuration(query, unit.toMillis(duration)); }

    default void addPoint(String pointName) { markPoint(pointName); }

    default void markCheckpoint(String pointName) { markPoint(pointName); }

    default void markStart(String pointName) { markPoint(pointName); }

    /** A point that happened at the given time (ms), annotated with it. */
    default void markPointAt(String pointName, long timeMs) {
        markPoint(pointName);
        annotate(pointName + "_time", Long.toString(timeMs));
    }

    /** The last point, then the marker ends successfully. */
    default void end(String pointName) {
        markPoint(pointName);
        markSuccess();
    }

    default void markSucceeded(String pointName, Object result, boolean fromCache) {
        annotate("from_cache", String.valueOf(fromCache));
        end(pointName);
    }

    default void fail(String type) { fail(type, null); }

    default void markError(String type) { fail(type, null); }

    default void markFailed(String type, Object result) { fail(type, null); }

    default void markCancelled(String cancelReason) { cancel(cancelReason); }

    default void markDiscarded(String cancelReason) { cancel(cancelReason); }

    default void cancelPoint(String cancelReason) { cancel(cancelReason); }

    /** The surface went away before the marker ended. */
    default void release() { cancel("released"); }
}
