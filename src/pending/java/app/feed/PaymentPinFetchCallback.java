package app.feed;

import com.facebook.payments.auth.pin.model.PaymentPin;

public final class PaymentPinFetchCallback implements ResultCallback8 {
    public final PinSyncFragment fragment;

    public PaymentPinFetchCallback(PinSyncFragment pinSyncFragment) {
        this.fragment = pinSyncFragment;
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger2.w(PinSyncFragment.TAG, "Fetch of payment pin failed.");
    }

    @Override
    public final void onSuccess(Object obj) {
        // Only a missing pin id notifies the listener. A set pin is ignored, and so is a null
        // listener.
        if (!((PaymentPin) obj).getPinId().isPresent()) {
            PinSyncListener pinSyncListener = this.fragment.listener;
            if (pinSyncListener != null) {
                pinSyncListener.onNoPinSet();
            }
        }
    }
}
