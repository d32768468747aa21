/*
 * Sends action-log events to a FunnelLogger fetched from the service locator through the scoped
 * provider built in the constructor; each call is tagged with the fixed ACTION_LOG funnel event.
 */
package app.feed;

public final class ActionLogger {
    public static final FunnelEvent EVENT_TYPE = AnalyticsEvent7.ACTION_LOG;
    public static volatile ActionLogger instance;
    public ScopedProvider2 injector;

    public ActionLogger(InjectorContext injectorLike) {
        this.injector = new ScopedProvider2(1, injectorLike);
    }

    public final void logEvent(String str, String str2, AnalyticsParams analyticsParams) {
        ((FunnelLogger) ServiceLocator2.getService(0, 8752, this.injector)).log(EVENT_TYPE, str, str2, analyticsParams);
    }
}
