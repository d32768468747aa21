package app.feed;

import com.facebook.liveset.feed.ImportantStoryWithVpvHandler;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ImportantStoryVpvSubscriber implements FeedStateSource {
    /**
     * Holds a DedupKey when one is set. unsubscribe removes it from the cache's pending entries
     * and clears it.
     */
    public final AtomicReference feedbackRef = new AtomicReference<>();
    /**
     * Holds the FeedCacheHolder given to subscribe. It is null after unsubscribe.
     */
    public final AtomicReference subscriberRef = new AtomicReference<>();
    public ScopedProvider2 serviceProvider;
    public VpvSubscriptionToken subscriptionToken;

    @Override
    public final void onItemsUpdated(List list) {
    }

    @Override
    public final void unsubscribe() {
        if (this.subscriberRef.get() != null) {
            this.subscriberRef.set(null);
        }
        // The handler is synchronized on itself, so stopping it and resetting started happen
        // together with respect to other code locking the same object.
        ImportantStoryWithVpvHandler importantStoryWithVpvHandler = (ImportantStoryWithVpvHandler) ServiceLocator2.getInstance(5, 33250, this.serviceProvider);
        synchronized (importantStoryWithVpvHandler) {
            ImportantStoryWithVpvHandler.unsubscribe(importantStoryWithVpvHandler);
            importantStoryWithVpvHandler.started = false;
        }
        if (this.feedbackRef.get() != null) {
            DedupKeyCache dedupKeyCache = (DedupKeyCache) ServiceLocator2.getInstance(0, 17395, this.serviceProvider);
            DedupKey dedupKey = (DedupKey) this.feedbackRef.get();
            // The cache is locked while its pending entries are changed.
            synchronized (dedupKeyCache) {
                dedupKeyCache.pendingEntries.remove(dedupKey);
            }
            this.feedbackRef.set(null);
        }
    }

    public ImportantStoryVpvSubscriber(InjectorContext injectorContext) {
        this.serviceProvider = new ScopedProvider2(6, injectorContext);
    }

    @Override
    public final void subscribe(FeedCacheHolder feedCacheHolder) {
        this.subscriberRef.set(feedCacheHolder);
        // A new token replaces any earlier one on each subscribe.
        this.subscriptionToken = new VpvSubscriptionToken(this);
        ImportantStoryWithVpvHandler importantStoryWithVpvHandler = (ImportantStoryWithVpvHandler) ServiceLocator2.getInstance(5, 33250, this.serviceProvider);
        VpvListenerToken listenerToken = new VpvListenerToken(this);
        synchronized (importantStoryWithVpvHandler) {
            // The listener is added under the handler's lock before subscribe() is called on the
            // handler.
            importantStoryWithVpvHandler.vpvListeners.add(listenerToken);
        }
        ((ImportantStoryWithVpvHandler) ServiceLocator2.getInstance(5, 33250, this.serviceProvider)).subscribe();
    }
}
