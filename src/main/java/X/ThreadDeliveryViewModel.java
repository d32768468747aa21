package X;

import app.feed.LiveEvent;
import app.feed.PaymentStateEvent;
import app.feed.ThreadsCache;
import app.feed.ViewModelBase;

/** The PIN settings screen's view model: its data source and the preloaded settings' states. */
public final class ThreadDeliveryViewModel extends ViewModelBase {
    public final ThreadsCache repository;
    public final LiveEvent<PaymentStateEvent> settings = new LiveEvent<>();

    public ThreadDeliveryViewModel(ThreadsCache repository) {
        this.repository = repository;
    }
}
