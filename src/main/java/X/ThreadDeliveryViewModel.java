package X;

import androidx.lifecycle.ViewModel;
import app.feed.LiveEvent;
import app.feed.PaymentStateEvent;
import app.feed.ThreadsCache;

/** The PIN settings screen's view model: its data source and the preloaded settings' states. */
public final class ThreadDeliveryViewModel extends ViewModel {
    public final ThreadsCache repository;
    public final LiveEvent<PaymentStateEvent> settings = new LiveEvent<>();

    public ThreadDeliveryViewModel(ThreadsCache repository) {
        this.repository = repository;
    }
}
