/*
 * Reports the outcome of a tipping payment to its logger: an error code is turned into a message
 * and logged together with the code, and success logs a success event and then notifies the
 * tipping controller with the logger's store, view, name and label.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelImpl;

public final class PaymentCallback implements PaymentResultListener {
    public final PaymentSession paymentSession;
    public final GamingTippingLogger callback;

    public PaymentCallback(PaymentSession paymentSession, GamingTippingLogger gamingTippingLogger) {
        this.paymentSession = paymentSession;
        this.callback = gamingTippingLogger;
    }

    /**
     * The code must not be null, since it is unboxed before the switch.
     */
    @Override
    public final void onErrorCode(Integer num) {
        String str;
        GamingTippingLogger gamingTippingLogger = this.callback;
        // For example, code 7 logs "Failed to verify purchase" with code 7.
        int intValue = num.intValue();
        switch (intValue) {
            case 1:
                str = "DCP is not enabled for the user country";
                break;
            case 2:
                str = "Sync with Example server failed";
                break;
            case 3:
                str = "Error while initializing connection with Google";
                break;
            case 4:
                str = "Unable to retrieve user purchases from Google";
                break;
            case 5:
                str = "Data didn't parse properly";
                break;
            case 6:
                str = "Network failure, failed to sync with example";
                break;
            case 7:
                str = "Failed to verify purchase";
                break;
            case 8:
                str = "";
                break;
            case 9:
                str = "Purchase was unsuccessful, likely user cancelled the flow";
                break;
            case 10:
                str = "Failed DCP Subscription Intent creation";
                break;
            // Any code outside 1 to 10, such as 0 or a negative value, gets this generic message.
            default:
                str = "DCP is not enabled for user";
                break;
        }
        // The original code is logged next to the message, so codes that share the default text
        // can still be told apart.
        gamingTippingLogger.logError(str, intValue);
    }

    /**
     * The model argument is not read; success is reported only through the logger's controller.
     */
    @Override
    public final void onSuccess(GSTModelImpl model) {
        GamingTippingLogger gamingTippingLogger = this.callback;
        TippingController.logSuccessEvent(gamingTippingLogger.controller, "native_support_payment_success");
        // The success event is logged before the controller is notified.
        TippingController.notifySuccess(gamingTippingLogger.controller, gamingTippingLogger.store, gamingTippingLogger.lithoView, gamingTippingLogger.name, gamingTippingLogger.label);
    }
}
