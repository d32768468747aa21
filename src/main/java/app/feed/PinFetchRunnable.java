/*
 * Finishes a pin load on the UI side. It hides the progress bar and, if FutureCallbacks.getNow
 * returns a non-null value for the pending future, initializes the pin controller on the host
 * fragment.
 */
package app.feed;

import android.view.View;

import java.util.concurrent.ExecutionException;

public final class PinFetchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.payments.auth.pin.newpinv2.viewmodel.PaymentPinFragmentViewModel$2";
    public final PaymentPinFetcher viewModel;

    public PinFetchRunnable(PaymentPinFetcher paymentPinFetcher) {
        this.viewModel = paymentPinFetcher;
    }

    @Override
    public final void run() {
        PinFragmentHolder pinFragmentHolder = this.viewModel.host;
        if (pinFragmentHolder != null) {
            PaymentPinFragment paymentPinFragment = pinFragmentHolder.fragment;
            paymentPinFragment.progressBar.setVisibility(View.GONE);
            try {
                if (this.viewModel.pendingFuture != null && FutureCallbacks.getNow(this.viewModel.pendingFuture) != null) {
                    PaymentPinFragment.initPinController(this.viewModel.host.fragment);
                }
            } catch (ExecutionException e) {
                Logger2.error("PaymentPinFragmentViewModel", "fetch api failed", e);
            }
        }
    }
}
