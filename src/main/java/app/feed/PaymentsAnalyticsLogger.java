/*
 * Wraps one analytics logger in a lazily made, process-wide instance and turns payments calls into
 * analytics events: each method obtains an event by name, fills it only if it can be logged, tags
 * it with the payments module and logs it.
 */
package app.feed;

import com.facebook.analytics.AnalyticsLoggerImpl;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;

import java.util.Map;

/**
 * Logs payments events as analytics events of the "payments" module: flow events with their
 * session, and the checkout screens' display events with their product.
 */
public final class PaymentsAnalyticsLogger {
    /**
     * The volatile field, together with the second null check under the class lock, makes every
     * caller see one fully built instance, even when the first calls race.
     */
    private static volatile PaymentsAnalyticsLogger instance;
    private final AnalyticsLogger6 logger;

    public PaymentsAnalyticsLogger(AnalyticsLogger6 logger) {
        this.logger = logger;
    }

    public static PaymentsAnalyticsLogger getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (PaymentsAnalyticsLogger.class) {
                if (instance == null) {
                    instance = new PaymentsAnalyticsLogger(AnalyticsLoggerImpl.getInstance());
                }
            }
        }
        return instance;
    }

    public static PaymentsAnalyticsLogger get(InjectorContext injector) {
        return getInstance(injector);
    }

    /** One event of a flow step, with the session it belongs to and the session's params. */
    public void logEvent(PaymentsFlowStep step, String eventName, Throwable error, String flowName, String sessionId,
                         String source, String externalSessionId, Map<String, Object> params, String extraData) {
        AnalyticsEvent5 event = logger.obtainEvent(eventName);
        // When the event is not loggable, nothing is put and nothing is logged.
        if (!event.isLoggable()) {
            return;
        }
        event.putString("pigeon_reserved_keyword_module", "payments");
        event.putString("flow_step", step.getValue());
        event.putString("flow_name", flowName);
        event.putString("session_id", sessionId);
        event.putString("source", source);
        event.putString("external_session_id", externalSessionId);
        event.putString("paymod_extra_data", extraData);
        // Each session param is put under its own key after the fixed fields; a null map adds
        // nothing.
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                event.put(param.getKey(), param.getValue());
            }
        }
        // The stack trace is formatted only for failures, so success events carry no error field.
        if (error != null) {
            event.putString("error_stacktrace", ExceptionFormatter.format(error));
        }
        event.log();
    }

    /** A screen event of a product's checkout. */
    public void logEvent(String eventName, PaymentItemType itemType) {
        AnalyticsEvent5 event = logger.obtainEvent(eventName);
        if (event.isLoggable()) {
            event.putString("pigeon_reserved_keyword_module", "payments");
            // A null item type logs a null product.
            event.putString("product", itemType == null ? null : itemType.getValue());
            event.log();
        }
    }
}
