/*
 * Broadcast action receiver that starts a payment PIN fetch for its PinSyncFragment. The result is
 * mapped through PinResultMapper, stored as the fragment's pinFuture, and delivered to a
 * PaymentPinFetchCallback on the fragment's executor.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class PaymentPinFetchReceiver implements ActionReceiver {
    public final PinSyncFragment fragment;

    public PaymentPinFetchReceiver(PinSyncFragment pinSyncFragment) {
        this.fragment = pinSyncFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent, BroadcastResult broadcastResult) {
        PinSyncFragment pinSyncFragment = this.fragment;
        // A new fetch starts only when FutureCallbacks.isNullOrDone accepts the current future;
        // otherwise the broadcast is ignored.
        if (FutureCallbacks.isNullOrDone(pinSyncFragment.pinFuture)) {
            pinSyncFragment.pinFuture = Futures.transform(ServiceOperations.createFetchOperation(pinSyncFragment.fetchService, new Bundle(), "fetch_payment_pin"), new PinResultMapper(), CallerThreadExecutor.INSTANCE);
            FutureCallbacks.addCallback(pinSyncFragment.pinFuture, new PaymentPinFetchCallback(pinSyncFragment), pinSyncFragment.executor);
        }
    }
}
