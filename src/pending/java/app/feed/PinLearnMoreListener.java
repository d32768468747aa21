/*
 * Handles a learn-more event in the PIN flow by logging it and opening the link carried by the
 * event in a VIEW intent.
 */
package app.feed;

import android.content.Intent;
import android.net.Uri;

import com.facebook.content.SecureContextHelper;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;

public final class PinLearnMoreListener implements ReceiptEventSink {

    public final PinPageFragment fragment;

    public PinLearnMoreListener(PinPageFragment pinPageFragment) {
        this.fragment = pinPageFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        PinPageFragment pinPageFragment = this.fragment;
        PaymentPinParams paymentPinParams = pinPageFragment.pinParams;
        // The flow event is logged before the link opens; the event object must be a ModelValue,
        // because the URI is read from it next.
        PaymentsFlowLogger.logEvent(pinPageFragment.flowLogger, paymentPinParams.sessionData, PaymentsFlowLogger.getSource(paymentPinParams.pinAction), "pin_nux_learn_more");
        ((SecureContextHelper) ServiceLocator2.getService(3, 8192, this.fragment.serviceProvider)).getLaunchStateObservableForUi().startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(GSTModelShape1S0000000.getUriString((ModelValue) obj))), this.fragment.getContext());
    }
}
