/*
 * Does all its work in the constructor. It looks up the notification manager and finds the map
 * that manager keeps for the thread key in the given params. It clears the cache of every entry in
 * that map, then removes the thread's map from the manager. After construction, the object only
 * keeps the params, the listener and the scope.
 */
package app.feed;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Cleans the MiB thread view entries in the pending notification manager cache. */
public final class MibThreadViewCacheCleaner {
    public ScopedProvider2 scope;
    public final FreddieMessengerParams params;
    public final AtomicReference<Object> pendingRef = new AtomicReference<Object>();
    public final FreddieMutationApi listener;

    public MibThreadViewCacheCleaner(
            InjectorContext injector,
            FreddieMessengerParams params,
            FreddieMutationApi listener) {
        this.scope = new ScopedProvider2(2, injector);
        this.params = params;
        this.listener = listener;

        // The manager comes from the service locator through the scope built just above, so the
        // scope must exist before this lookup.
        MessagingInBlueNotificationManager pendingNotificationManager =
                (MessagingInBlueNotificationManager) ServiceLocator2.get(0, 26118, scope);
        final ThreadKey threadKey = params.threadKey;
        // Clear the thread view cache entries for this thread
        Map pendingNotifications =
                (Map) pendingNotificationManager.pendingNotifications.get(threadKey);
        // A thread with no pending map is left alone, and nothing is cleared or removed for it.
        if (pendingNotifications != null) {
            for (MibThreadViewEntry entry : (Collection<MibThreadViewEntry>) pendingNotifications.values()) {
                // Each cache is cleared while holding that entry's own monitor, matching any other
                // code that synchronizes on the entry.
                synchronized (entry) {
                    entry.cache.clear();
                }
            }

            // The thread's map is removed only after every entry in it has been cleared.
            pendingNotificationManager.pendingNotifications.remove(threadKey);
        }
    }
}
