/*
 * Starts and ends start-up markers in the performance logger that slot 0 of the provider yields
 * for 8690, and keeps a stack of the markers started here and not yet ended. Ending takes a marker
 * out of that stack wherever it sits, while annotations always go to its top, the newest marker
 * still open.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayDeque;
import java.util.Deque;

/** Startup markers in the performance logger (8690); annotations go to the marker started last. */
public final class StartupMarkerLogger {
    public final ScopedProvider2 provider;
    /**
     * Head is the latest marker started; a marker started twice is held twice.
     */
    private final Deque<Integer> open = new ArrayDeque<>();

    public StartupMarkerLogger(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
    }

    private QuickPerformanceLogger logger() {
        return (QuickPerformanceLogger) ServiceLocator2.get(0, 8690, provider);
    }

    public static synchronized void startMarker(StartupMarkerLogger logger, int markerId) {
        logger.logger().markerStart(markerId);
        logger.open.push(markerId);
    }

    /** Ends a marker this logger started (action 2: success); markers not open are left alone. */
    public static synchronized void endMarker(StartupMarkerLogger logger, int markerId) {
        // remove takes the first match from the head, so after startMarker(7) twice, one
        // endMarker(7) ends marker 7 once and leaves one entry open.
        if (logger.open.remove(markerId)) {
            logger.logger().markerEnd(markerId, (short) 2);
        }
    }

    public synchronized void addIntAnnotation(String key, int value) {
        // With nothing open, peek gives null and the annotation is dropped.
        Integer markerId = open.peek();
        if (markerId != null) {
            logger().markerAnnotate(markerId, key, value);
        }
    }

    public synchronized void addStringAnnotation(String key, String value) {
        Integer markerId = open.peek();
        if (markerId != null) {
            logger().markerAnnotate(markerId, key, value);
        }
    }
}
