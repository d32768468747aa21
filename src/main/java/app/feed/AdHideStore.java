package app.feed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps which attachments of each prefetched document (its text, its photos) are still on their
 * way: a start counts one up, a finish counts down and the entry goes at zero.
 */
public final class AdHideStore {
    public final Map<String, Integer> pendingAttachments = new HashMap<>();

    public static void onPrefetchStart(AdHideStore store, String key, String itemId, String attachmentType) {
        synchronized (store) {
            store.pendingAttachments.merge(key + "/" + attachmentType, 1, Integer::sum);
        }
    }

    public static void onPrefetchDone(AdHideStore store, String key, String attachmentType, int count) {
        synchronized (store) {
            Integer left = store.pendingAttachments.merge(key + "/" + attachmentType, -count, Integer::sum);
            if (left != null && left <= 0) {
                store.pendingAttachments.remove(key + "/" + attachmentType);
            }
        }
    }
}
