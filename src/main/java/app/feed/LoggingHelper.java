package app.feed;

/** Reads what a component's logging context carries. */
public final class LoggingHelper {
    private LoggingHelper() {
    }

    /** The context, or one of its ancestors, carries tracking codes. */
    public static boolean isTrackingEnabled(ComponentKey logContext) {
        return logContext != null && logContext.getTrackingNode() != null;
    }
}
