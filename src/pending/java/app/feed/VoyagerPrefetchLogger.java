/*
 * Logs one voyager_prefetch analytics event per call. The event carries the trigger point, the
 * request issue and receive timestamps, the number of modules fetched and the failure message. The
 * analytics logger is looked up through the scoped provider on every call.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class VoyagerPrefetchLogger {
    public static volatile VoyagerPrefetchLogger instance;
    public ScopedProvider2 injector;

    public VoyagerPrefetchLogger(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(4, injectorContext);
    }

    public final void logPrefetch(String triggerPoint, String requestIssueTimestamp, String requestReceiveTimestamp, int numModuleFetched, String errorMessage) {
        AnalyticsEvent5 analyticsEvent = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, this.injector)).newEvent("voyager_prefetch");
        LoggableEvent fluentEvent = new USLEBaseShape0S0000000(analyticsEvent);

        // When A0B is false, the method returns without writing any field.
        if (!fluentEvent.A0B()) {
            return;
        }

        fluentEvent.A08("trigger_point", triggerPoint);
        fluentEvent.A08("request_issue_timestamp", requestIssueTimestamp);
        fluentEvent.A08("request_receive_timestamp", requestReceiveTimestamp);
        fluentEvent.A06("num_module_fetched", numModuleFetched);
        fluentEvent.A08("failure_message", errorMessage);
        // A00 is called last, after all five fields are set.
        fluentEvent.A00();
    }
}
