package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

/** The fullscreen player's launch marker (binding 41078): its annotations and points. */
public final class PlayerMarkerLogger {
    public static final int LAUNCH_MARKER = 1900571;
    public final QuickPerformanceLogger perfLogger;
    /** Set while the launch marker is open, so that only one place ends it. */
    public boolean markerStarted;

    public PlayerMarkerLogger(QuickPerformanceLogger perfLogger) {
        this.perfLogger = perfLogger;
    }

    public void annotate(String key, String value) {
        perfLogger.markerAnnotate(LAUNCH_MARKER, key, value);
    }

    public void markPoint(String name) {
        perfLogger.markerPoint(LAUNCH_MARKER, name);
    }
}
