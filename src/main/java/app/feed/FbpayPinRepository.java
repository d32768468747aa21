package app.feed;

import androidx.lifecycle.MutableLiveData;
import com.facebook.payments.auth.pin.model.FbpayPin;

/** The FB Pay PIN's repository: its store reads the PIN from the back end into live data. */
public final class FbpayPinRepository {
    public final PinStore pinStore;

    public FbpayPinRepository(PaymentInfoFetcher fetcher) {
        this.pinStore = new PinStore(fetcher);
    }

    /** The PIN's live data, refreshed from the back end on request. */
    public static final class PinStore {
        private final PaymentInfoFetcher fetcher;
        private final MutableLiveData<FbpayPin> pinData = new MutableLiveData<>();

        PinStore(PaymentInfoFetcher fetcher) {
            this.fetcher = fetcher;
        }

        public void refresh() {
            FutureCallbacks.addCallback(fetcher.fetchFbpayPin(), new com.google.common.util.concurrent.FutureCallback<FbpayPin>() {
                @Override
                public void onSuccess(FbpayPin pin) {
                    pinData.setValue(pin);
                }

                @Override
                public void onFailure(Throwable error) {
                    Logger2.w("FbpayPinRepository", "Refresh of the FB Pay PIN failed: %s", error.getMessage());
                }
            }, MainThreadExecutorService.getInstance());
        }

        public MutableLiveData<FbpayPin> getPinData() {
            return pinData;
        }
    }
}
