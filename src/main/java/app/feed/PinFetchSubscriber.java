/*
 * Receives the outcome of the pin load registered by PaymentPinFetcher.observePinFuture. Both
 * paths log the result against the params captured at registration. On success the pin is stored
 * on the host fragment and its params pin state is updated; on failure the progress bar is hidden
 * and the error goes to ServiceErrorHandler with a DialogDismissNavigator bound to the host. With
 * no host attached, only the logging happens.
 */
package app.feed;

import android.view.View;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.pin.model.FbpayPin;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.logging.PaymentsFlowStep;

public final class PinFetchSubscriber extends AbstractFutureCallback {
    public final PaymentPinParams params;
    public final PaymentPinFetcher viewModel;

    @Override
    public final void onFailure(Throwable th) {
        ((PaymentsFlowLogger) ServiceLocator2.getService(0, 26050, this.viewModel.injector)).logFailure(this.params.A0A, this.params.A0B, PaymentsFlowStep.LOAD_PIN_FLOW, th);
        PinFragmentHolder pinFragmentHolder = this.viewModel.host;
        if (pinFragmentHolder != null) {
            PaymentPinFragment paymentPinFragment = pinFragmentHolder.fragment;
            paymentPinFragment.progressBar.setVisibility(View.GONE);
            PinFragmentHolder pinFragmentHolder2 = this.viewModel.host;
            ServiceException serviceException = ServiceException.A00(th);
            ServiceErrorHandler.handle(pinFragmentHolder2.fragment.appContext, serviceException, new DialogDismissNavigator(pinFragmentHolder2));
        }
    }

    public PinFetchSubscriber(PaymentPinFetcher paymentPinFetcher, PaymentPinParams paymentPinParams) {
        this.viewModel = paymentPinFetcher;
        this.params = paymentPinParams;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A result that is not an FbpayPin throws ClassCastException here, before the success is
        // logged.
        FbpayPin fbpayPin = (FbpayPin) obj;
        ((PaymentsFlowLogger) ServiceLocator2.getService(0, 26050, this.viewModel.injector)).logSuccess(this.params.A0A, this.params.A0B, PaymentsFlowStep.LOAD_PIN_FLOW);
        PinFragmentHolder pinFragmentHolder = this.viewModel.host;
        if (pinFragmentHolder != null) {
            PaymentPinFragment paymentPinFragment = pinFragmentHolder.fragment;
            paymentPinFragment.fbpayPin = fbpayPin;
            // Runs after the assignment, so the update sees the newly stored pin.
            PaymentPinFragment.updateParamsPinState(paymentPinFragment);
        }
    }
}
