/*
 * Receives payment checkout outcomes for a tipping flow. A dismissal is only logged, while a
 * success is logged and then reported to TippingController using the state held in the logger
 * object.
 */
package app.feed;

import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;

public final class PaymentCheckoutListener implements PaymentCheckoutCallback {
    public final TippingController host;
    public final GamingTippingLogger params;

    public PaymentCheckoutListener(TippingController controller, GamingTippingLogger logger) {
        this.host = controller;
        this.params = logger;
    }

    @Override
    public final void onCheckoutDismissed() {
        TippingController.logEvent(this.host, "native_support_checkout_dismissed");
    }

    @Override
    public final void onPaymentSuccess(SimpleSendPaymentCheckoutResult simpleSendPaymentCheckoutResult) {
        GamingTippingLogger logger = this.params;
        TippingController.logEvent(logger.controller, "native_support_payment_success");
        // The controller used here is the one stored in the logger, not the host field, and the
        // checkout result itself is not read.
        TippingController.onPaymentSucceeded(logger.controller, logger.store, logger.lithoView, logger.name, logger.label);
    }
}
