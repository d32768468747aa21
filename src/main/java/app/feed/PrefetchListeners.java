package app.feed;

import java.util.Set;

/** Binding 17339: the stores (AdHideStore) told of each document prefetch's attachments as they start and finish. */
public final class PrefetchListeners {
    public final Set listeners;

    public PrefetchListeners(Set listeners) {
        this.listeners = listeners;
    }

    /** A photo of the document of key starts: one more pending attachment, and each store is told. */
    public void onPhotoPrefetchStart(String key, String uri, PendingCounter pending) {
        synchronized (pending) {
            pending.count++;
        }
        for (AdHideStore store : (Set<AdHideStore>) listeners) {
            AdHideStore.onPrefetchStart(store, key, uri, "ATTACHMENT_PHOTO");
        }
    }
}
