/*
 * Closes a fixed performance marker as failed. markFailed annotates the reason first, then ends
 * the marker passing (short) 3, so the reason is attached before the marker closes.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class MarkerFailureLogger {

    public final QuickPerformanceLogger perfLogger;
    public final GroupsTabAnalyticsLogger config;


    public int failCount = 0;

    public static SingletonHolder instanceHolder;

    public MarkerFailureLogger(InjectorContext s) {
        QuickPerformanceLogger quickPerformanceLogger = PerformanceLoggerFactory.getLogger(s);
        this.perfLogger = quickPerformanceLogger;
        this.config = GroupsTabAnalyticsLogger.getInstance(s);
    }

    /**
     * synchronized, so two failures cannot interleave their annotate and end calls on the marker.
     */
    public final synchronized void markFailed(String failReason) {
        QuickPerformanceLogger logger = this.perfLogger;
        logger.markerAnnotate(7864373, "marker_fail_reason", failReason);
        this.perfLogger.markerEnd(7864373, (short) 3);
    }

}
