/*
 * Logs payment flow events for one session at a time: each public method first calls startSession,
 * which keeps the current session unless the session id changes, and then records parameters or
 * sends an event. Events go to PaymentsAnalyticsLogger when a gatekeeper flag is on, or else
 * become an AnalyticsEvent5 built field by field from the session data. The session keeps per-step
 * context ids, params and extras across calls until a new session id arrives. One shared instance
 * comes from getInstance.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;

public final class PaymentsLogger {
    /**
     * Volatile so the unlocked null check in getInstance sees the instance written under the lock.
     */
    public static volatile PaymentsLogger instance;
    public final PaymentsAnalyticsLogger analytics;
    public final MillisClock clock;
    public final AnalyticsLogger5 loggerFactory;
    /**
     * Current logging session; null until the first public call, and replaced whenever a call
     * carries a different session id.
     */
    public PaymentsLoggingSession session;
    public ScopedProvider2 injector;

    public PaymentsLogger(InjectorContext injector, MillisClock clock, AnalyticsLogger5 loggerFactory) {
        super();
        this.injector = new ScopedProvider2(1, injector);
        this.analytics = PaymentsAnalyticsLogger.getInstance(injector);
        this.clock = clock;
        this.loggerFactory = loggerFactory;
        return;
    }

    /**
     * Double-checked creation: the unlocked check skips locking once the instance exists. When
     * InitGuard.acquire returns null, nothing is built and the field's current value is returned.
     * The guard is released in finally even if construction throws.
     */
    public static final PaymentsLogger getInstance(InjectorContext injector) {
        if (PaymentsLogger.instance == null) {
            synchronized (PaymentsLogger.class) {
                InitGuard guard = InitGuard.acquire(PaymentsLogger.instance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        // Built from the application injector rather than the caller's, with the
                        // system clock and that injector's analytics logger.
                        PaymentsLogger.instance = new PaymentsLogger(applicationInjector, SystemClock2.INSTANCE, AnalyticsLogger5.getInstance(applicationInjector));
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return PaymentsLogger.instance;
    }

    /**
     * Reads session without a null check, so every caller runs startSession first. If the event
     * built on the second path is not loggable, nothing is sent at all.
     */
    private void logEventInternal(PaymentsFlowStep step, String eventName, Throwable error) {
        if (((GatekeeperStore3) ServiceLocator2.getService(0, 8227, ((PaymentsConfig) ServiceLocator2.getService(0, 16942, this.injector)).injector)).getBoolean(933, false)) {
            PaymentsLoggingSessionData data = this.session.data;
            this.analytics.logEvent(step, eventName, error, data.paymentsFlowName.getValue(), data.sessionId, data.source, data.externalSessionId, this.session.params, this.session.getPaymodExtraData());
        } else {
            AnalyticsLogger5 factory = this.loggerFactory;
            // The holder is created once, from the logger factory of whichever call first gets
            // here, and then reused.
            if (PigeonLoggerHolder.instance == null) {
                PigeonLoggerHolder.instance = new PigeonLoggerHolder(factory);
            }
            AnalyticsEvent5 event = PigeonLoggerHolder.instance.newEvent(eventName, false);
            if (event.isLoggable()) {
                event.putString("pigeon_reserved_keyword_module", "payflows");
                event.putString("session_id", this.session.data.sessionId);
                event.putString("external_session_id", this.session.data.externalSessionId);
                event.putString("flow_name", this.session.data.paymentsFlowName.getValue());
                // Each flow step gets one random context id per session, made on first use and
                // reused by later events of that step.
                if (!this.session.contextIds.containsKey(step)) {
                    this.session.contextIds.put(step, UuidGenerator.generate().toString());
                }
                event.putString("context_id", this.session.contextIds.get(step));
                event.putString("flow_step", step.getValue());
                event.putString("source", this.session.data.source);
                event.putString("paymod_extra_data", this.session.getPaymodExtraData());
                event.putAll(this.session.params);
                event.putString("event_type", "client");
                // The payflows_ prefix is dropped for event_name, so payflows_fail is sent as
                // fail; names without the prefix pass unchanged.
                String shortName = eventName;
                if (shortName.startsWith("payflows_")) {
                    shortName = shortName.substring("payflows_".length());
                }
                event.putString("event_name", shortName);
                event.putString("client_time", String.valueOf(this.clock.now()));
                event.putInt("logging_service_id", this.hashCode());
                // For an error, the stack trace is always attached. Code and message come from an
                // ApiErrorException in the cause chain if one is found; otherwise the code comes
                // from a ServiceException if one is found, and the message from the root cause.
                if (error != null) {
                    event.putString("error_stacktrace", ExceptionFormatter.format(error));
                    ExceptionFormatter.format(error);
                    ApiErrorException apiException = ((ApiErrorException) ExceptionFormatter.findCause(error, ApiErrorException.class));
                    if (apiException == null) {
                        ServiceException serviceException = ((ServiceException) ExceptionFormatter.findCause(error, ServiceException.class));
                        if (serviceException != null) {
                            event.putInt("error_code", serviceException.errorCode.getAsInt());
                        }
                        event.putString("error_message", Throwables.getRootCause(error).getMessage());
                        Throwables.getRootCause(error).getMessage();
                    } else {
                        event.putInt("error_code", apiException.getApiError().getErrorCode());
                        apiException.getApiError().getErrorCode();
                        event.putString("error_message", ApiErrorResult.stripErrorCodeMarker(apiException.getApiError().getErrorMessage()));
                        ApiErrorResult.stripErrorCodeMarker(apiException.getApiError().getErrorMessage());
                    }
                }
                event.log();
            }
        }
        return;
    }

    /**
     * While the session id matches, the same session is kept, so context ids, params and extras
     * build up across calls. A new id, or no session yet, starts a fresh session and drops the old
     * state.
     */
    private void startSession(PaymentsLoggingSessionData data) {
        if ((this.session == null) || !this.session.data.sessionId.equals(data.sessionId)) {
            this.session = new PaymentsLoggingSession(data);
        }
        return;
    }

    /**
     * Init and display names are rejected here because logInit and logDisplay must record the
     * product param and skip the event for restored state.
     */
    public final void logEvent(PaymentsLoggingSessionData data, PaymentsFlowStep step, String eventName) {
        Preconditions.checkArgument(!"payflows_init".equals(eventName), "Use logInitEvent(...) for INIT event");
        Preconditions.checkArgument(!"payflows_display".equals(eventName), "Use logDisplayEvent(...) for DISPLAY event");
        this.startSession(data);
        this.logEventInternal(step, eventName, null);
        return;
    }

    /**
     * Always logs under payflows_fail and passes the error on so its code and message are added.
     */
    public final void logFailure(PaymentsLoggingSessionData data, PaymentsFlowStep step, Throwable error) {
        this.startSession(data);
        this.logEventInternal(step, "payflows_fail", error);
        return;
    }

    /**
     * The product param is stored either way. The display event is sent only when
     * savedInstanceState is null, so a recreated screen does not log a second display.
     */
    public final void logDisplay(PaymentsLoggingSessionData data, PaymentItemType itemType, PaymentsFlowStep step, Bundle savedInstanceState) {
        this.startSession(data);
        if (savedInstanceState != null) {
            this.session.params.put("product", itemType.getValue());
        } else {
            this.session.params.put("product", itemType.getValue());
            this.logEventInternal(step, "payflows_display", null);
        }
        return;
    }

    /**
     * Same pattern as logDisplay for the init event: restored state only refreshes the product
     * param.
     */
    public final void logInit(PaymentsLoggingSessionData data, PaymentItemType itemType, PaymentsFlowStep step, Bundle savedInstanceState) {
        this.startSession(data);
        if (savedInstanceState != null) {
            this.session.params.put("product", itemType.getValue());
        } else {
            this.session.params.put("product", itemType.getValue());
            this.logEventInternal(step, "payflows_init", null);
        }
        return;
    }

    /**
     * A stored param is added to every later event of the same session.
     */
    public final void putLoggingParam(PaymentsLoggingSessionData data, String key, Object value) {
        this.startSession(data);
        this.session.params.put(key, value);
        return;
    }

    /**
     * A null value is skipped rather than stored.
     */
    public final void putLoggingExtra(PaymentsLoggingSessionData data, String key, Object value) {
        this.startSession(data);
        if (value != null) {
            this.session.extras.put(key, value);
        }
        return;
    }
}
