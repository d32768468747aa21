/*
 * Records each dispatched event in a buffer built with 20 and walks the current listeners.
 */
package app.feed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry2 {
    public final BoundedBuffer cache = new BoundedBuffer(20);
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    public final void dispatch(RegistryEvent data) {
        Iterator iterator;
        // Adding the event and taking the listener iterator under one lock keeps the two
        // consistent.
        synchronized (this) {
            this.cache.add(data);
            iterator = this.listeners.iterator();
        }
        // Walks the listener snapshot taken under the lock
        while (iterator.hasNext()) {
            iterator.next();
        }
    }
}
