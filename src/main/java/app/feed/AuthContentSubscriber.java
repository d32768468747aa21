/*
 * Applies fetched auth content to the pin screen. When the future succeeds, it logs that the
 * content is shown, copies the result's title and subtitle into a new parameter object and stores
 * that object on the hosting fragment. Failures are ignored, and nothing happens when the fetcher
 * has no host attached.
 */
package app.feed;

import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.logging.PaymentsFlowStep;

public final class AuthContentSubscriber extends AbstractFutureCallback {
    public final PaymentPinFetcher viewModel;

    public AuthContentSubscriber(PaymentPinFetcher paymentPinFetcher) {
        this.viewModel = paymentPinFetcher;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast assumes the future yields AuthContentData; any other type throws
        // ClassCastException here, before anything is logged.
        AuthContentData authContentData = (AuthContentData) obj;
        PinFragmentHolder pinFragmentHolder = this.viewModel.host;
        if (pinFragmentHolder != null) {
            PaymentPinFragment paymentPinFragment = pinFragmentHolder.fragment;
            paymentPinFragment.paymentsLogger.logDisplay(paymentPinFragment.pinParams.A0A, paymentPinFragment.pinParams.A0B, PaymentsFlowStep.AUTH_CONTENT_DISPLAY, null);
            PaymentPinParamsBuilder builder = paymentPinFragment.pinParams.A00();
            builder.title = authContentData.title;
            builder.subtitle = authContentData.subtitle;
            paymentPinFragment.pinParams = new PaymentPinParams(builder);
        }
    }
}
