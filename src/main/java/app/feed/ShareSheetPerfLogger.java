package app.feed;

/**
 * The share sheet's performance trace (binding 33528, one per application): one trace shared by the
 * sheets that are open; its points and annotations go to the running trace, if any.
 */
public final class ShareSheetPerfLogger {
    private static ShareSheetPerfLogger instance;

    public final InjectorContext injectionContext;
    public PerfMarker trace;
    /** Where the running trace is: Constants.SECOND once a sheet started it. */
    public Integer state;

    public ShareSheetPerfLogger(InjectorContext injectionContext) {
        this.injectionContext = injectionContext;
    }

    public static synchronized ShareSheetPerfLogger getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new ShareSheetPerfLogger(injector);
        }
        return instance;
    }

    public synchronized void markPoint(String pointName) {
        if (trace != null) {
            trace.markPoint(pointName);
        }
    }

    public synchronized void annotate(String key, String value) {
        if (trace != null) {
            trace.annotate(key, value);
        }
    }
}
