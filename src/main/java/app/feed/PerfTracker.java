package app.feed;

import com.facebook.quicklog.QuickPerformanceLoggerImpl;

/**
 * The thread view's performance trace (binding 25769): started when a thread view opens, it
 * takes the first load once, the time of each later load, and ends when the view is dismissed.
 */
public class PerfTracker {
    /** The thread view's load marker. */
    public static final int MARKER_ID = 25769;

    public final ScopedProvider2 injector;
    private ImpressionLogger2 logger;
    public boolean logged;

    public PerfTracker(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
    }

    /** Whether the first load was logged already. */
    public static synchronized boolean hasLogged(PerfTracker tracker) {
        return tracker.logged;
    }

    /** The running trace, started on first use; null after the view was dismissed. */
    public synchronized ImpressionLogger2 getLogger() {
        if (logger == null && !logged) {
            QuickPerformanceLoggerImpl qpl = QuickPerformanceLoggerImpl.getInstance();
            logger = new ImpressionLogger2(qpl, MARKER_ID, System.identityHashCode(this), qpl.currentMonotonicTimestamp());
        }
        return logger;
    }

    /** The thread view was closed: the trace ends. */
    public synchronized void logDismiss() {
        if (logger != null) {
            logger.markPoint("dismiss");
            logger.logger.markerEnd(MARKER_ID, logger.instanceKey, (short) 2, logger.logger.currentMonotonicTimestamp());
            logger = null;
        }
        logged = true;
    }
}
