package app.feed;

public final class ActionLogger {
    public static final FunnelEvent EVENT_TYPE = AnalyticsEvent7.ACTION_LOG;
    public static volatile ActionLogger instance;
    public InjectorThreadStack injector;

    public ActionLogger(InjectorLike injectorLike) {
        this.injector = new InjectorThreadStack(1, injectorLike);
    }

    /**
     * Forwards to the funnel logger under the fixed ACTION_LOG type. No sampling check is done
     * here.
     */
    public final void logEvent(String str, String str2, AnalyticsParams analyticsParams) {
        ((FunnelLogger) ServiceLocator.getService(0, 8752, this.injector)).log(EVENT_TYPE, str, str2, analyticsParams);
    }
}
