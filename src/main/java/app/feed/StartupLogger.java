package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The start-up performance markers of the main feed: the feed fragment starts them when the root
 * main feed opens, and they end when the feed is first hidden or paused.
 */
public class StartupLogger {
    public static final int FEED_MARKER = 25231363;
    public static final int SECONDARY_FEED_MARKER = 25231368;
    /** QPL action for a marker ended before it was done. */
    public static final short ACTION_CANCELLED = 4;

    public final ScopedProvider2 injector;
    /** Set when the main screen opens straight after login: the secondary start-up marker is tracked too. */
    public boolean trackSecondaryMarker;
    public boolean markersStarted;

    private static StartupLogger instance;

    /** The application's one StartupLogger. */
    public static synchronized StartupLogger getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            instance = new StartupLogger(injectorContext.getApplicationInjector());
        }
        return instance;
    }

    public StartupLogger(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    /** Ends the markers still running; later calls do nothing. */
    public void endMarkers() {
        QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, injector);
        if (logger.isMarkerOn(FEED_MARKER)) {
            logger.markerEnd(FEED_MARKER, ACTION_CANCELLED);
        }
        if (logger.isMarkerOn(SECONDARY_FEED_MARKER)) {
            logger.markerEnd(SECONDARY_FEED_MARKER, ACTION_CANCELLED);
        }
        markersStarted = false;
    }
}
