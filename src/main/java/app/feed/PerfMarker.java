package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.interfaces.Summary;

import java.util.concurrent.TimeUnit;

/**
 * One performance marker of a surface (a time-to-render or load trace): points on the way,
 * annotations, and one end (success, failure or cancel). QuickPerfMarker logs it to the
 * QuickPerformanceLogger, NoOpPerfMarker drops it. The other names the surfaces call are kept
 * as defaults over these. BasicPerfMarker (the markers of PerfMarkerRegistry) writes the surface
 * trace names; the six names first written here and their surface-trace twins are written over each
 * other, so an implementation overrides one of each pair (annotate/annotateString, cancel/markCancel,
 * fail/markFail, markSuccess/markEnd, getMarkerKey/getInstanceKey and getMarkerId).
 */
public interface PerfMarker {
    default void annotate(String annotation, String value) { annotateString(annotation, value); }

    void markPoint(String pointName);

    default void cancel(String cancelReason) { markCancel(cancelReason); }

    default void fail(String type, String errorMessage) { markFail(type); }

    default void markSuccess() { markEnd(); }

    /** The marker's instance (high 32 bits) and marker id (low 32 bits). */
    default long getMarkerKey() { return ((long) getInstanceKey() << 32) + getMarkerId(); }

    default void annotateString(String key, String value) { annotate(key, value); }

    default void annotateStringValue(String key, String value) { annotateString(key, value); }

    default void annotateBoolean(String key, boolean value) { annotate(key, String.valueOf(value)); }

    default void annotateInt(String key, int value) { annotate(key, Integer.toString(value)); }

    default void annotateLong(String key, long value) { annotate(key, Long.toString(value)); }

    default void annotateTimestamp(String key, long value) { annotateLong(key, value); }

    default void clearAnnotation(String key) { annotate(key, null); }

    /** Annotations put on the builder reach the marker when it is committed. */
    default EventBuilder3 getEventBuilder() { return new MarkerEventBuilder(this); }

    /** Milliseconds since the marker started; -1 for a marker that keeps no time. */
    default long getElapsedTime() { return -1L; }

    default void markCancel(String cancelReason) { cancel(cancelReason); }

    default void markAbort(String cancelReason) { markCancel(cancelReason); }

    default void markFail(String type) { fail(type, null); }

    default void markEnd() { markSuccess(); }

    /** The surface was left (reason annotated), then the marker ends. */
    default void markEnd(String reason) {
        annotate("end_reason", reason);
        markEnd();
    }

    default void markStop(String pointName) { markPoint(pointName); }

    default void markBoolean(String pointName, boolean value) {
        markPoint(pointName);
        annotateBoolean(pointName, value);
    }

    default void markBooleanAt(String pointName, boolean value, long timeMs) {
        markPointAt(pointName, timeMs);
        annotateBoolean(pointName, value);
    }

    /** A point with its data, at the given time (ms). */
    default void markPointAt(String pointName, String data, long timeMs) {
        markPointAt(pointName, timeMs);
        if (data != null) {
            annotate(pointName + "_data", data);
        }
    }

    default void markPointWithTime(String pointName, long timeMs) { markPointAt(pointName, timeMs); }

    /** A point that took from startMs to timeMs. */
    default void markPointWithTimes(String pointName, long timeMs, long startMs) {
        markPointAt(pointName, timeMs);
        annotateLong(pointName + "_duration", timeMs - startMs);
    }

    default void markPointWithTimeout(String pointName, long duration, TimeUnit unit) {
        markPoint(pointName);
        markWithDuration(pointName + "_timeout", unit.toMillis(duration));
    }

    /** A point of a query's result, with the time the client got it. */
    default void markPointWithResult(String pointName, GraphQLResult result) {
        markPoint(pointName);
        if (result != null) {
            annotateLong(pointName + "_client_time", result.clientTimeMs);
        }
    }

    default void markResult(String pointName, GraphQLResult result, boolean success) {
        markPointWithResult(pointName, result);
        annotateBoolean(pointName + "_success", success);
    }

    default void markPointWithSummary(String pointName, Summary summary, long timeMs) {
        markPointAt(pointName, timeMs);
    }

    default void markSummary(String pointName, Summary summary, boolean success) {
        markPoint(pointName);
        annotateBoolean(pointName + "_success", success);
    }

    default void markSummaryAt(String pointName, Summary summary, boolean success, long timeMs, long startMs) {
        markPointWithTimes(pointName, timeMs, startMs);
        annotateBoolean(pointName + "_success", success);
    }

    /** Drops what the marker recorded; markers that record nothing have nothing to drop. */
    default void reset() {}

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

    default void markPoint(String pointName, long timeMs) { markPointAt(pointName, timeMs); }

    /** A phase of the marker starts now (a span from markStart to markStop). */
    default void startPhase(String phaseName) { markStart(phaseName); }

    default void endPhase(String phaseName) { markStop(phaseName); }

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
