package app.feed;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/**
 * Opens the logging sessions of payments flows (binding 16943; 26050 for the PIN fetch). A logger
 * for one session (forSession) logs the PIN screen's pages and taps under its id; the step events
 * (start, success, failure) go to the payments logger when the flow has a session.
 */
public final class PaymentsFlowLogger {
    private static final String TAG = "PaymentsFlowLogger";

    public final String sessionId;

    public PaymentsFlowLogger() {
        this(null);
    }

    private PaymentsFlowLogger(String sessionId) {
        this.sessionId = sessionId;
    }

    public SessionController createSession(String sessionId) {
        return new SessionController(sessionId);
    }

    public PaymentsFlowLogger forSession(String sessionId) {
        return new PaymentsFlowLogger(sessionId);
    }

    private void log(String event) {
        Logger2.i(TAG, "session " + sessionId + ": " + event);
    }

    /** Starts the session's timing. */
    public void begin() {
        log("begin");
    }

    /** Logs that the session's screen (the address form, say) is shown. */
    public void log() {
        log("screen_shown");
    }

    public void logPinPageShown() {
        log("pin_page_shown");
    }

    public void logConfirmPageShown() {
        log("confirm_pin_page_shown");
    }

    public void logAuthPageShown() {
        log("auth_page_shown");
    }

    public void logResetPageShown() {
        log("reset_page_shown");
    }

    public void logBiometricPageShown() {
        log("biometric_page_shown");
    }

    public void logPasswordPageShown() {
        log("password_page_shown");
    }

    public void logForgotPinClicked() {
        log("forgot_pin_clicked");
    }

    private static void logStep(PaymentsLoggingSessionData data, PaymentsFlowStep step, String eventName, Throwable error) {
        if (data == null) {
            return;
        }
        PaymentsLogger logger = PaymentsLogger.getInstance(ServiceLocator2.getApplicationInjector());
        if (error != null) {
            logger.logFailure(data, step, error);
        } else {
            logger.logEvent(data, step, eventName);
        }
    }

    public void logStart(PaymentsLoggingSessionData data, PaymentItemType itemType, PaymentsFlowStep step) {
        logStep(data, step, "payflows_start", null);
    }

    public void logSuccess(PaymentsLoggingSessionData data, PaymentItemType itemType, PaymentsFlowStep step) {
        logStep(data, step, "payflows_success", null);
    }

    public void logFailure(PaymentsLoggingSessionData data, PaymentItemType itemType, PaymentsFlowStep step, Throwable error) {
        logStep(data, step, "payflows_fail", error);
    }
}
