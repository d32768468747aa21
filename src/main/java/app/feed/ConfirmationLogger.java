package app.feed;

/**
 * Logs the confirmation flows' events into the phone-number acquisition funnel, each with its source
 * and parameters, tagged with the quick promotion that opened the flow.
 */
public class ConfirmationLogger {
    public final FunnelLogger funnelLogger;
    /** The quick promotion that opened the flow, or null. */
    public String qpId;

    public ConfirmationLogger(InjectorContext injector) {
        this.funnelLogger = FunnelLogger.getInstance(injector);
    }

    public static ConfirmationLogger getInstance(InjectorContext injector) {
        return new ConfirmationLogger(injector);
    }

    public void logEvent(ConfirmationEvent event, String source, AnalyticsParams params) {
        if (qpId != null) {
            params.put("qp_id", qpId);
        }
        funnelLogger.logEvent(AnalyticsEvent7.PHONE_NUMBER_ACQUISITION, event.getAnalyticsName(), source, params);
    }
}
