/*
 * Turns live data into a one-shot result: while observing pinData, it completes future with the
 * first non-null PIN and then detaches.
 */
package app.feed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.facebook.payments.auth.pin.model.FbpayPin;
import com.google.common.util.concurrent.SettableFuture;

/** Completes the PIN fetch with the first PIN the store reads, then stops observing. */
public final class FbpayPinObserver implements Observer<FbpayPin> {
    public final PaymentPinFetcher fetcher;
    public final MutableLiveData<FbpayPin> pinData;
    public final SettableFuture future;

    public FbpayPinObserver(PaymentPinFetcher fetcher, MutableLiveData<FbpayPin> pinData, SettableFuture future) {
        this.fetcher = fetcher;
        this.pinData = pinData;
        this.future = future;
    }

    @Override
    public void onChanged(FbpayPin pin) {
        // Null values are ignored, leaving the observer attached and the future pending.
        if (pin != null) {
            // Detaching first means no later value reaches a future that is already set.
            pinData.removeObserver(this);
            future.set(pin);
        }
    }
}
