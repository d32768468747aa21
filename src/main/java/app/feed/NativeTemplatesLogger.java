package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Performance markers of a native-templates screen (binding 41408, one per application): one marker
 * per content id, keyed by the id's hash, from the screen's start through its network steps to its
 * close.
 */
public final class NativeTemplatesLogger {
    public static final int SCREEN_MARKER = 12845071;
    private static NativeTemplatesLogger instance;
    public final QuickPerformanceLogger markers;

    public NativeTemplatesLogger(QuickPerformanceLogger markers) {
        this.markers = markers;
    }

    public static synchronized NativeTemplatesLogger getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new NativeTemplatesLogger(PerformanceLoggerFactory.getLogger(injector));
        }
        return instance;
    }

    /** A step of the screen's marker, as a point named event. */
    public void logEvent(String contentId, String event) {
        markers.markerPoint(SCREEN_MARKER, contentId.hashCode(), event);
    }

    /** Ends the screen's marker with the given action. */
    public void logClose(String contentId, short action) {
        markers.markerEnd(SCREEN_MARKER, contentId.hashCode(), action);
    }
}
