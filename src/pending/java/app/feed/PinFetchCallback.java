/*
 * Bridges a stream of state events to a SettableFuture for a pin fetch. A success event resolves
 * the future with an FbpayPin built from the payload's pin, a failure event fails it with the
 * event's error, and any other event type is ignored. In both final cases the callback
 * unsubscribes before setting the future, so later events never reach it.
 */
package app.feed;

import com.facebook.payments.auth.pin.model.FbpayPin;
import com.google.common.util.concurrent.SettableFuture;

public final class PinFetchCallback implements Subscriber {
    public final SettableFuture result;
    public final FutureRequest subscription;
    public final PaymentPinFetcher viewModel;

    public PinFetchCallback(PaymentPinFetcher paymentPinFetcher, FutureRequest fetcher, SettableFuture settableFuture) {
        this.viewModel = paymentPinFetcher;
        this.subscription = fetcher;
        this.result = settableFuture;
    }

    @Override
    public final void onStateChanged(Object paymentStateEvent) {
        PaymentStateEvent paymentStateEvent2 = (PaymentStateEvent) paymentStateEvent;
        if (paymentStateEvent2.type == Constants.STATE_SUCCESS) {
            this.subscription.unsubscribe(this);
            this.result.set(new FbpayPin(((PinPayload) paymentStateEvent2.payload).pin));
        } else if (paymentStateEvent2.type == Constants.STATE_FAILURE) {
            this.subscription.unsubscribe(this);
            this.result.setException(paymentStateEvent2.error);
        }
    }
}
