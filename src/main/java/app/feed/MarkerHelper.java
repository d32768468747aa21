package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Helpers for performance markers.
 */
public final class MarkerHelper {
    private MarkerHelper() {
    }

    /** Records on an open marker the thread it was opened on. */
    public static void recordMarker(QuickPerformanceLogger logger, int markerId) {
        logger.markerAnnotate(markerId, "thread", Thread.currentThread().getName());
    }

    public static void startMarker(QuickPerformanceLogger logger, int markerId) {
        recordMarker(logger, markerId);
    }
}
