package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Annotations shared by the feed's performance markers, and the kinds of markers that the React
 * debug overlay can show, one toggle each in its settings.
 */
public final class PerfMarkers {
    public static final MarkerType ALPHA = marker("ALPHA");
    public static final MarkerType BETA = marker("BETA");
    public static final MarkerType DELTA = marker("DELTA");
    public static final MarkerType GAMMA = marker("GAMMA");
    public static final MarkerType EPSILON = marker("EPSILON");
    public static final MarkerType ZETA = marker("ZETA");
    public static final MarkerType ETA = marker("ETA");
    /** The React screens' perf marker starts and ends. */
    public static final MarkerType PERF_END = marker("PERF");

    private PerfMarkers() {
    }

    /** Tags a started marker with the surface it measures. */
    public static void annotate(QuickPerformanceLogger logger, int markerId) {
        logger.markerAnnotate(markerId, QuickPerformanceLogger.DEFAULT_INSTANCE_KEY, "surface", "lasso_feed");
    }

    private static MarkerType marker(String name) {
        return new MarkerType(name, "Shows the " + name + " markers over the React screens");
    }
}
