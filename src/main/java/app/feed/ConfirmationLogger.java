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

    /** An action (action) of the flow's state (state), with its parameters. */
    public static void logAction(ConfirmationLogger logger, String state, String action, Map params) {
        logStateTransition(logger, state, action, params);
    }

    public static void logAction(ConfirmationLogger logger, String action) {
        logger.funnelLogger.logAction(AnalyticsEvent7.PHONE_NUMBER_ACQUISITION, action);
    }

    /** The flow's status ("started", then "completed" or "ended"), or null before it starts. */
    public String flowStatus;

    public static void updateFlowStatus(ConfirmationLogger logger, String status) {
        logger.flowStatus = status;
        logAction(logger, "flow_" + status);
    }

    /** A named event with its extra values. */
    public static void logAnalyticsEvent(ConfirmationLogger logger, String name, String source, Map extras) {
        logger.funnelLogger.logEvent(AnalyticsEvent7.PHONE_NUMBER_ACQUISITION, name, source, extras);
    }

    public void logEvent(String name, Map extras) {
        logAnalyticsEvent(this, name, null, extras);
    }

    /** A code that was refused (source: where it came from, type: the contact point kind). */
    public void logConfirmationFailure(String source, String type) {
        logEvent(ConfirmationEvent.CONFIRMATION_FAILURE, source, AnalyticsParams.create().putString("contactpoint_type", type));
    }

    /** The SMS retriever's confirmation ended (name), with the error when it failed. */
    public void logSmsResult(String name, String error) {
        logAnalyticsEvent(this, name, error, null);
    }

    /** Logs the event that completes the flow, once: a flow already completed or ended logs nothing. */
    public void maybeLogCompleted(ConfirmationEvent event, String source, AnalyticsParams params) {
        if ("started".equals(flowStatus)) {
            logEvent(event, source, params);
            updateFlowStatus(this, "completed");
        }
    }

    /** The flow ended for reason ("back_button", "logout"...). */
    public void end(String reason) {
        logAnalyticsEvent(this, "flow_end", reason, null);
        flowStatus = "ended";
    }

    public void endFlow(String reason) {
        end(reason);
    }

    /** The user left the flow without confirming. */
    public void onUserCancelActivity() {
        logAction(this, "user_cancel");
    }
}
