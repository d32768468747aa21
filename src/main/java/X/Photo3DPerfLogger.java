package X;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The performance markers of making a 3D photo: the whole creation (37617693) and its steps, each
 * ended as a success (2), a failure (3) or a cancel (4).
 */
public final class Photo3DPerfLogger {
    public static final int CREATION = 37617693;
    private static final short SUCCESS = 2;
    private static final short FAIL = 3;
    private static final short CANCEL = 4;

    public final InjectorContext serviceLocator;

    public Photo3DPerfLogger(InjectorContext serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    public static Photo3DPerfLogger get(InjectorContext serviceLocator) {
        return new Photo3DPerfLogger(serviceLocator);
    }

    /** Ends one step's marker: a success without an error, a failure with one. */
    public static void endMarker(Photo3DPerfLogger logger, int markerId, Throwable error) {
        ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8838, logger.serviceLocator))
            .markerEnd(markerId, error == null ? SUCCESS : FAIL);
    }

    /** Ends the creation's marker: cancelled by the user, failed with error, or made. */
    public void finish(Throwable error, boolean cancelled) {
        ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8838, serviceLocator))
            .markerEnd(CREATION, cancelled ? CANCEL : error == null ? SUCCESS : FAIL);
    }
}
