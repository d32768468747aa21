/*
 * Broadcast receiver that, on each intent, first empties the chat context cache and then builds a
 * sync_chat_context operation and calls C6c on it. The third onReceive argument supplies both
 * pieces: its store yields the cache, and its provider is where the operation factory is looked
 * up.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.secure.intentswitchoff.FbReceiverSwitchOffDI;

public final class ChatContextSyncReceiver extends SecureBroadcastReceiver {
    public static volatile ChatContextSyncReceiver instance;
    public ScopedProvider2 provider;

    public ChatContextSyncReceiver(InjectorContext injector, FbReceiverSwitchOffDI switchOff, LazyProvider2 lazyProvider) {
        super(switchOff, lazyProvider);
        this.provider = new ScopedProvider2(0, injector);
    }

    @Override
    public final void onReceive(Context context, Intent intent, Object refresher) {
        ChatContextCache cache;
        ChatContextCache heldCache;
        ChatContextRefresher chatContextRefresher;

        // The cast throws ClassCastException if anything other than a ChatContextRefresher is
        // passed.
        chatContextRefresher = (ChatContextRefresher) refresher;
        cache = (ChatContextCache) chatContextRefresher.store.get();
        // Clearing under the cache's own monitor keeps it from interleaving with any other code
        // that synchronizes on the same cache object.
        synchronized (cache) {
            heldCache = cache;
            heldCache.entries.clear();
        }

        BlueServiceOperationFactory factory = (BlueServiceOperationFactory) ServiceLocator2.get(0, 8730, chatContextRefresher.provider);
        // Bundle.EMPTY means the operation carries no parameters.
        factory.newInstance("sync_chat_context", Bundle.EMPTY, 1, ChatContextRefresher.CALLER_CONTEXT).C6c();
    }

}
