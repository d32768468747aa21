/*
 * Handles the shipping form's skip, save and dismiss buttons. Skip and save each record the button
 * name as a logging extra, then log a payflows_click event on the fragment's logging session; skip
 * then resets the session controller and closes the host activity, while save commits the session
 * and tells the title bar controller to finish. Dismiss does nothing.
 */
package app.feed;

import com.facebook.payments.shipping.model.ShippingCommonParams;

public final class ShippingButtonListener implements ShippingButtonCallbacks {

    public final ShippingAddressFragment shippingForm;

    public ShippingButtonListener(ShippingAddressFragment form) {
        this.shippingForm = form;
    }

    @Override
    public final void onSkipClick() {
        shippingForm.paymentsLogger.putLoggingExtra(
                shippingForm.shippingParams.getShippingCommonParams().paymentsLoggingSessionData,
                "button_name",
                "do_not_save");
        ShippingCommonParams params = shippingForm.shippingParams.getShippingCommonParams();
        shippingForm.paymentsLogger.logEvent(
                params.paymentsLoggingSessionData,
                params.paymentsFlowStep,
                "payflows_click");
        shippingForm.sessionController.reset();
        shippingForm.getHostActivity().finish();
    }

    @Override
    public final void onSaveClick() {
        shippingForm.paymentsLogger.putLoggingExtra(
                shippingForm.shippingParams.getShippingCommonParams().paymentsLoggingSessionData,
                "button_name",
                "save");
        ShippingCommonParams params = shippingForm.shippingParams.getShippingCommonParams();
        shippingForm.paymentsLogger.logEvent(
                params.paymentsLoggingSessionData,
                params.paymentsFlowStep,
                "payflows_click");
        // With no title bar controller, save only logs; the session is neither committed nor
        // finished.
        if (shippingForm.titleBarController != null) {
            shippingForm.sessionController.commit();
            shippingForm.titleBarController.onFinish();
        }
    }

    @Override
    public final void onDismiss() {}
}
