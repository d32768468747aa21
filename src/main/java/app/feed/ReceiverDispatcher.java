/*
 * Android receiver bound to one registry and one Looper. On each broadcast it finds that Looper's
 * entry under the registry's lock and copies the entry's listeners. After releasing the lock, it
 * passes the copy to the listener for delivery. Because of the copy, delivery runs without holding
 * the lock, and registrations made during delivery do not alter the collection being walked.
 */
package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/** BroadcastReceiver implementation which saves its Looper. */
public final class ReceiverDispatcher extends BroadcastReceiver {
    public final ReceiverListener listener;
    public final ReceiverRegistry registry;
    public final Looper looper;

    public ReceiverDispatcher(ReceiverListener listener, ReceiverRegistry registry, Looper looper) {
        Preconditions.checkNotNull(listener);
        this.listener = listener;
        Preconditions.checkNotNull(registry);
        this.registry = registry;
        Preconditions.checkNotNull(looper);
        this.looper = looper;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ReceiverRegistry registry = this.registry;
        Looper looper = this.looper;
        Collection<Object> listeners;

        // This is the same monitor that findEntry and the registry's synchronized register use, so
        // the copy never sees a half-added listener.
        synchronized (registry) {
            LooperReceiverEntry entry =
                    ReceiverRegistry.findEntry(registry, looper == null ? Looper.getMainLooper() : looper);
            if (entry == null) {
                listeners = Collections.emptyList();
            } else {
                listeners = new ArrayList<>(entry.listeners);
            }
        }

        // Whether the entry is missing or has no listeners, the result is empty and delivery ends
        // without calling the listener.
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        listener.onBroadcast(listeners, context, intent);
    }
}
