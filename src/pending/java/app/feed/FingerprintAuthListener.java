/*
 * Reacts to fingerprint prompt callbacks in a payments auth flow. Every error is first passed to
 * the base class. Error code 13 is logged as a "use_pin" click and may switch to PIN entry,
 * depending on isPinFallback. Any other code is logged as a failure with its code and message, and
 * the auth view is cancelled. State changes are passed on to the wrapped PaymentsListener after
 * the base class sees them.
 */
package app.feed;

import com.facebook.payments.auth.AuthenticationParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.google.common.base.Preconditions;

public final class FingerprintAuthListener extends PaymentsCallbackBase {
    public final PaymentsListener authListener;
    public final AuthFlowState viewModel;

    public FingerprintAuthListener(AuthFlowState viewModel, PaymentsListener authListener) {
        this.viewModel = viewModel;
        this.authListener = authListener;
    }

    @Override
    public final void onError(int errorCode, CharSequence message) {
        super.onError(errorCode, message);
        // 13: the user chose to use the PIN instead of the fingerprint
        if (13 == errorCode) {
            AuthFlowState authFlowState = this.viewModel;
            AuthenticationParams authParams = authFlowState.authParams;
            // Without auth params nothing is logged and the view is not cancelled. The PIN
            // fallback check below still runs.
            if (authParams != null) {
                PaymentsFlowLogger paymentsLogger = authFlowState.paymentsLogger;
                PaymentsLoggingSessionData paymentsSession = authParams.paymentsLoggingSessionData;
                PaymentsFlowStep paymentsFlowStep = PaymentsFlowStep.VERIFY_FINGERPRINT;
                if (paymentsSession != null) {
                    paymentsLogger.logger.addParam(paymentsSession, "button_name", "use_pin");
                    paymentsLogger.logger.logEvent(paymentsSession, paymentsFlowStep, "payflows_click");
                }
                // With params present and no PIN fallback, code 13 cancels the auth view, so
                // nothing else takes its place.
                if (!authFlowState.isPinFallback) {
                    authFlowState.authView.onCancel();
                }
            }
            if (authFlowState.isPinFallback) {
                AuthActivityView authView = authFlowState.authView;
                // If isPinFallback is set, authView must be non-null; otherwise checkNotNull
                // throws NullPointerException before showVerifyPin.
                Preconditions.checkNotNull(authView);
                authView.showVerifyPin();
            }
            return;
        }
        AuthFlowState authFlowState = this.viewModel;
        AuthenticationParams authParams = authFlowState.authParams;
        if (authParams != null) {
            PaymentsFlowLogger paymentsLogger = authFlowState.paymentsLogger;
            PaymentsLoggingSessionData paymentsSession = authParams.paymentsLoggingSessionData;
            PaymentsFlowStep paymentsFlowStep = PaymentsFlowStep.VERIFY_FINGERPRINT;
            // String.valueOf turns a null message into the text "null" instead of throwing.
            String errorMessage = String.valueOf(message);
            if (paymentsSession != null) {
                paymentsLogger.logger.addParam(paymentsSession, "error_code", errorCode);
                paymentsLogger.logger.addParam(paymentsSession, "error_message", errorMessage);
                paymentsLogger.logger.logEvent(paymentsSession, paymentsFlowStep, "payflows_fail");
            }
        }
        // This cancel runs for every code other than 13, whether or not auth params or a logging
        // session exist.
        this.viewModel.authView.onCancel();
    }

    @Override
    public final void onStateChanged(PaymentsState state) {
        super.onStateChanged(state);
        // The base class sees the new state before the wrapped listener does.
        this.authListener.onStateChanged(state);
    }
}
