/*
 * Holds the state shared by the pin-loading callbacks: the injector they use to look up loggers
 * and executors, the host holder whose fragment they update, and the pending future that
 * PinFetchRunnable checks. Every callback shown here skips its UI work when host is null, so host
 * can be attached or cleared independently of a load in flight.
 */
package app.feed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class PaymentPinFetcher {

    public ScopedProvider2 injector;

    public LifecycleOwner pinCallback;

    public PinFragmentHolder host;

    public ListenableFuture pendingFuture;

    public PaymentPinFetcher(InjectorContext injectorContext) {
        // Each ServiceLocator2 lookup in these callbacks goes through this provider.
        this.injector = new ScopedProvider2(6, injectorContext);
    }

    // Logs the start of the pin load, shows the progress bar and hands the result to PinFetchSubscriber.
    public static void observePinFuture(final PaymentPinFetcher fetcher, ListenableFuture listenableFuture, final PaymentPinParams paymentPinParams) {
        ((PaymentsFlowLogger) ServiceLocator2.getService(0, 26050, fetcher.injector)).logStart(paymentPinParams.A0A, paymentPinParams.A0B, PaymentsFlowStep.LOAD_PIN_FLOW);
        final PinFragmentHolder pinFragmentHolder = fetcher.host;
        if (pinFragmentHolder != null) {
            final PaymentPinFragment paymentPinFragment = pinFragmentHolder.fragment;
            paymentPinFragment.progressBar.setVisibility(View.VISIBLE);
        }
        // The executor taken from the injector decides which thread runs PinFetchSubscriber, and
        // that subscriber touches views.
        FutureCallbacks.addCallback(listenableFuture, new PinFetchSubscriber(fetcher, paymentPinParams), (Executor) ServiceLocator2.getService(2, 8280, fetcher.injector));
    }
}
