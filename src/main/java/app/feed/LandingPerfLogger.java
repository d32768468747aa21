package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The performance marker of a watch-and-browse landing page (33226756) in the quick performance
 * logger (8690): one marker per page URL (its hash is the instance key, "null" for none), started
 * when the launcher binds a story and ended when the page goes.
 */
public final class LandingPerfLogger {
    public static final int MARKER_ID = 33226756;
    public final InjectorContext context;

    public LandingPerfLogger(InjectorContext context) {
        this.context = context;
    }

    private static int instanceKey(String url) {
        return (url == null ? "null" : url).hashCode();
    }

    public void markerEnd(String url, short action) {
        ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, this.context)).markerEnd(MARKER_ID, instanceKey(url), action);
    }

    /** Marks a point of the page's marker, named by its code (2: the page's WebView went away). */
    public void markPoint(String url, short point) {
        QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator2.get(0, 8690, this.context);
        logger.markerPoint(MARKER_ID, instanceKey(url), Short.toString(point), null, logger.currentMonotonicTimestamp());
    }
}
