/*
 * Collects int values for a named batched event that carries a sortKey. It places itself in
 * BatchedEvent's shared pending queue when a value arrives while it is not already pending.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

public final class PendingIntList extends BatchedEvent {
    public final int sortKey;
    public final List values;

    public PendingIntList(String str, int i) {
        super(str);
        this.values = new ArrayList();
        this.sortKey = i;
    }

    /**
     * Locks the shared queue so that appending, checking isPending and enqueueing happen as one
     * step for every thread that uses that lock.
     */
    public final void addValue(int i) {
        synchronized (BatchedEvent.pendingEvents) {
            this.values.add(Integer.valueOf(i));
            // Register this list once in the shared pending queue.
            if (!super.isPending) {
                BatchedEvent.pendingEvents.add(this);
                super.isPending = true;
            }
        }
    }
}
