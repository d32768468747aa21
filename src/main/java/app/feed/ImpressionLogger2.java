package app.feed;

import com.facebook.quicklog.QuickPerformanceLoggerImpl;

/** One running perf trace (a marker instance): annotations, phases and points until it ends. */
public final class ImpressionLogger2 {
    public static final short ACTION_FAIL = 3;

    public final QuickPerformanceLoggerImpl logger;
    public final int markerId;
    public final int instanceKey;

    public ImpressionLogger2(QuickPerformanceLoggerImpl logger, int markerId, int instanceKey, long timestampMs) {
        this.logger = logger;
        this.markerId = markerId;
        this.instanceKey = instanceKey;
        logger.markerStart(markerId, instanceKey, timestampMs);
    }

    public void annotate(String key, String value) {
        logger.markerAnnotate(markerId, instanceKey, key, value);
    }

    public void annotateBoolean(String key, Boolean value) {
        annotate(key, String.valueOf(value));
    }

    /** Marks an ad's impression on this marker, with the ad's id, token and surface. */
    public void logImpression(String adId, String trackingToken, String surface, boolean sponsored) {
        annotate("ad_id", adId);
        annotate("tracking", trackingToken);
        annotate("surface", surface);
        annotateBoolean("sponsored", sponsored);
        markPoint("impression", logger.currentMonotonicTimestamp());
    }

    public void markPoint(String name, long timestampMs) {
        logger.markerPoint(markerId, instanceKey, name, null, timestampMs);
    }

    public void markPoint(String name) {
        markPoint(name, logger.currentMonotonicTimestamp());
    }

    /** The thread view's first load under traceId has shown; changed when it differs from what was shown before. */
    public void onInitialLoad(String traceId, boolean changed) {
        annotate("trace_id", traceId);
        annotateBoolean("changed", changed);
        markPoint("initial_load");
    }

    /** A later load under traceId took durationMs until it showed. */
    public void onLoadTime(String traceId, long durationMs) {
        annotate("trace_id", traceId);
        annotate("load_time_ms", String.valueOf(durationMs));
        markPoint("load");
    }

    public void startPhase(String name) {
        markPoint(name + "_start", logger.currentMonotonicTimestamp());
    }

    public void endPhase(String name) {
        markPoint(name, logger.currentMonotonicTimestamp());
    }

    public void cancel(String reason) {
        annotate("cancel_reason", reason);
        logger.markerCancel(markerId, instanceKey);
    }

    public void fail(String reason) {
        annotate("fail_reason", reason);
        logger.markerEnd(markerId, instanceKey, ACTION_FAIL, logger.currentMonotonicTimestamp());
    }
}
