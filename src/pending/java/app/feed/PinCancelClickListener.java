/*
 * Records a cancel tap in two places: first a flow event tagged cancel with the PIN session data
 * and the source taken from the action, then the payments logger's cancel callback.
 */
package app.feed;

import android.view.View;

import com.facebook.payments.auth.pin.newpin.PaymentPinParams;

public final class PinCancelClickListener implements View.OnClickListener {

    public final PinPageFragment fragment;

    public PinCancelClickListener(PinPageFragment pinPageFragment) {
        this.fragment = pinPageFragment;
    }

    @Override
    public final void onClick(View view) {
        PinPageFragment pinPageFragment = this.fragment;
        // pinParams must be set before any click, since both its session data and its action are
        // read.
        PaymentPinParams paymentPinParams = pinPageFragment.pinParams;
        PaymentsFlowLogger.logEvent(pinPageFragment.flowLogger, paymentPinParams.sessionData, PaymentsFlowLogger.getSource(paymentPinParams.pinAction), "cancel");
        this.fragment.paymentsLogger.onCancelClicked();
    }
}
