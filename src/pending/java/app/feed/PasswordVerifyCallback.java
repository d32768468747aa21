/*
 * Verifies a typed password for the forgot-PIN flow along one of two paths, chosen by the
 * controller's fingerprint gate. When the gate reports available, it logs a cancel of the
 * VERIFY_PASSWORD step, clears the entered PIN and submits an asynchronous password request.
 * VerifyPasswordApiCallback receives the reply to that request. Otherwise the verify controller
 * checks the password against the fragment's PIN id, with a fallback callback.
 */
package app.feed;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

import java.util.concurrent.Executor;

public final class PasswordVerifyCallback implements TextResultListener {
  public final ForgotPinV2Controller pinController;
  public final PaymentPinFragment paymentFlow;
  public final PinAuthView callback;

  public PasswordVerifyCallback(ForgotPinV2Controller pinController, PaymentPinFragment paymentFlow,
      PinAuthView callback) {
    this.pinController = pinController;
    this.paymentFlow = paymentFlow;
    this.callback = callback;
  }

  @Override
  public void onResult(String password) {
    ForgotPinV2Controller c = pinController;
    PaymentPinFragment flow = paymentFlow;
    PinAuthView cb = callback;
    if (c.fingerprintGate.isAvailable()) {
      c.flowLogger.logCancel(c.sessionData, c.paymentFlow, PaymentsFlowStep.VERIFY_PASSWORD);
      cb.clearPin();
      ScopedProvider2 injector = c.injector;
      // The task runner, executor and fetcher are looked up from the controller's injector on
      // every password, not cached.
      TaskRunner taskRunner = (TaskRunner) ServiceLocator2.get(2, 8893, injector);
      Executor executorService = (Executor) ServiceLocator2.get(3, 8280, injector);
      PaymentInfoFetcher paymentInfoFetcher = (PaymentInfoFetcher) ServiceLocator2.get(1, 26022, injector);
      String paymentType = PaymentBundleUtil.getPaymentType(flow.getValuesBundle(), "PAYMENT_SETTINGS");
      PaymentsLoggingSessionData sessionData = c.sessionData;
      // The task is submitted under the key VERIFY_PASSWORD_API_REQUEST on the looked-up executor,
      // so the reply arrives later through the callback, not in this method.
      taskRunner.submit(
          "VERIFY_PASSWORD_API_REQUEST",
          executorService,
          paymentInfoFetcher.buildPasswordRequest(password, paymentType, sessionData != null ? sessionData.sessionId : null),
          new VerifyPasswordApiCallback(c, flow, cb, password));
    } else {
      // On this path nothing is logged and the PIN is not cleared before verifying; that is left
      // to the fallback callback.
      c.verifyController.verify(flow.getPinId(), password, new PasswordVerifyFallbackCallback(c, cb, flow, password));
    }
  }
}
