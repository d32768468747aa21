package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

/** Annotations shared by the feed's performance markers. */
public final class PerfMarkers {
    private PerfMarkers() {
    }

    /** Tags a started marker with the surface it measures. */
    public static void annotate(QuickPerformanceLogger logger, int markerId) {
        logger.markerAnnotate(markerId, QuickPerformanceLogger.DEFAULT_INSTANCE_KEY, "surface", "lasso_feed");
    }
}
