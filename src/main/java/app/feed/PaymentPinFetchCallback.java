package app.feed;

import android.view.View;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;

/**
 * The answer to a fetch of the payment PIN. For the sync fragment, only a missing PIN matters. For
 * the PIN screen's fetcher (the legacy PIN path), the PIN goes onto the screen and its flow's action
 * is set from it, or the failure is shown and dismissing it ends the flow.
 */
public final class PaymentPinFetchCallback implements ResultCallback8 {
    public final PinSyncFragment fragment;
    public final PaymentPinFetcher fetcher;
    public final PaymentPinParams params;

    public PaymentPinFetchCallback(PinSyncFragment pinSyncFragment) {
        this.fragment = pinSyncFragment;
        this.fetcher = null;
        this.params = null;
    }

    public PaymentPinFetchCallback(PaymentPinFetcher fetcher, PaymentPinParams params) {
        this.fragment = null;
        this.fetcher = fetcher;
        this.params = params;
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger2.w(PinSyncFragment.TAG, "Fetch of payment pin failed.");
        if (fetcher != null && fetcher.host != null) {
            PinFragmentHolder holder = fetcher.host;
            holder.fragment.progressBar.setVisibility(View.GONE);
            ServiceErrorHandler.handle(holder.fragment.appContext, ServiceException.A00(th), new DialogDismissNavigator(holder));
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        PaymentPin pin = (PaymentPin) obj;
        if (fetcher != null) {
            if (fetcher.host != null) {
                PaymentPinFragment paymentPinFragment = fetcher.host.fragment;
                paymentPinFragment.paymentPin = pin;
                PaymentPinFragment.updateParamsPinState(paymentPinFragment);
            }
            return;
        }
        // Only a missing pin id notifies the listener. A set pin is ignored, and so is a null
        // listener.
        if (!pin.getPinId().isPresent()) {
            PinSyncListener pinSyncListener = this.fragment.listener;
            if (pinSyncListener != null) {
                pinSyncListener.onNoPinSet();
            }
        }
    }
}
