/*
 * Keeps one entry per Looper, each holding a dispatcher and the listeners registered for that
 * Looper. register resolves the handler's Looper, using the main Looper when there is no handler.
 * It then adds the listener to the existing entry, or creates a dispatcher and entry and registers
 * the receiver through the subclass. Dispatchers later read their entry through findEntry, and
 * every access locks the registry instance.
 */
package app.feed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.List;

/**
 * A thread-safe class that maintains a list of ReceiverEntries, using the given
 * ReceiverListener to notify them.
 */
public abstract class ReceiverRegistry {
    public final ReceiverListener listener;
    public final IntentFilter filter;
    public final List entries;

    public ReceiverRegistry(ReceiverListener listener, IntentFilter filter) {
        Preconditions.checkNotNull(listener);
        this.listener = listener;
        Preconditions.checkNotNull(filter);
        this.filter = filter;
        this.entries = ArrayListFactory.newArrayList(3);
    }

    /**
     * Static and locking the given registry itself, so dispatchers can call it from their own
     * threads. It scans linearly, compares Loopers by identity, and returns null when nothing
     * matches.
     */
    public static LooperReceiverEntry findEntry(ReceiverRegistry registry, Looper looper) {
        synchronized (registry) {
            Iterator iterator = registry.entries.iterator();
            while (iterator.hasNext()) {
                LooperReceiverEntry entry = (LooperReceiverEntry) iterator.next();
                if (entry.looper == looper) {
                    return entry;
                }
            }
            return null;
        }
    }

    public final synchronized void register(Object listener, Handler handler) {
        Preconditions.checkNotNull(listener);

        Looper looper = handler == null ? Looper.getMainLooper() : handler.getLooper();
        // The monitor is already held here; Java locks are reentrant, so the nested lock inside
        // findEntry does not block.
        LooperReceiverEntry existing = findEntry(this, looper);
        if (existing != null) {
            existing.listeners.add(listener);
            return;
        }

        ReceiverDispatcher dispatcher = new ReceiverDispatcher(this.listener, this, looper);
        this.entries.add(new LooperReceiverEntry(dispatcher, looper, listener));
        // Only the first listener for a Looper leads to a platform registration. The entry is
        // added before this call, so a broadcast delivered right away already finds its listener.
        registerReceiver(dispatcher, this.filter, null, handler);
    }

    public abstract void registerReceiver(
            BroadcastReceiver receiver, IntentFilter intentFilter, String broadcastPermission,
            Handler scheduler);
}
