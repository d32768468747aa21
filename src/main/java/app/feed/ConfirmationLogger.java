package app.feed;

import com.facebook.confirmation.protocol.SendConfirmationCodeMethod$Params;

import java.util.Map;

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

    /** Null params log the event with no parameters but the quick promotion's. */
    public void logEvent(ConfirmationEvent event, String source, AnalyticsParams params) {
        if (params == null) {
            params = AnalyticsParams.create();
        }
        if (qpId != null) {
            params.put("qp_id", qpId);
        }
        funnelLogger.logEvent(AnalyticsEvent7.PHONE_NUMBER_ACQUISITION, event.getAnalyticsName(), source, params);
    }

    /** A code asked for, with the kind of contact point it goes to. */
    public void logSendCode(SendConfirmationCodeMethod$Params params) {
        logEvent(ConfirmationEvent.SEND_CODE, null, AnalyticsParams.create().putString("contactpoint_type", params.contactpoint.type.name()));
    }

    /** A typed value refused before it was sent (field is where, type the contact point kind). */
    public void logInlineError(String field, String type) {
        logEvent(ConfirmationEvent.INLINE_ERROR, field, AnalyticsParams.create().putString("contactpoint_type", type));
    }

    /** The flow's state (state) moved on (transition), with the parameters of the move. */
    public static void logStateTransition(ConfirmationLogger logger, String state, String transition, Map params) {
        logger.funnelLogger.logEvent(AnalyticsEvent7.PHONE_NUMBER_ACQUISITION, transition, state, params);
    }

    public static void logAction(ConfirmationLogger logger, String action) {
        logger.funnelLogger.logAction(AnalyticsEvent7.PHONE_NUMBER_ACQUISITION, action);
    }
}
