/*
 * Forwards each trace callback it receives to every TraceListener2 held in listeners. Each
 * callback first copies the set while holding the set's lock, then calls the listeners from the
 * copy after releasing the lock. A listener can therefore add or remove listeners, or block,
 * without stalling other threads, and without disturbing an iteration in progress. With no
 * listeners, no copy is made and the callback does nothing. HashSet is not synchronized, so any
 * code that changes listeners should also hold its lock, as getSnapshot does.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

@ApplicationScoped
public final class BroadcastTraceListener implements TraceListener2 {
    public static volatile BroadcastTraceListener singleton;
    /**
     * This is a raw set. Dispatch casts every element to TraceListener2, so anything else placed
     * here makes the next event throw ClassCastException.
     */
    public final HashSet listeners = new HashSet<>();

    /**
     * Returns null rather than an empty set when nothing is registered, which saves an allocation
     * on the common path. Every caller must check for null before iterating.
     */
    private Set getSnapshot() {
        HashSet hashSet;
        synchronized (this.listeners) {
            if (this.listeners.isEmpty()) {
                hashSet = null;
            } else {
                hashSet = new HashSet();
                hashSet.addAll(this.listeners);
            }
        }
        return hashSet;
    }

    /**
     * Listeners added or removed after the snapshot is taken do not affect this delivery. Delivery
     * order follows HashSet iteration, not registration order.
     */
    public final void onIntEvent(int eventId, long timestamp, String event, int value) {
        Set snapshot = getSnapshot();
        if (snapshot != null) {
            Iterator it = snapshot.iterator();
            // An exception from one listener propagates out of this loop, so the remaining
            // listeners in the snapshot do not see the event.
            while (it.hasNext()) {
                ((TraceListener2) it.next()).onIntEvent(eventId, timestamp, event, value);
            }
        }
    }

    public final void onLongEvent(int eventId, long timestamp, String event, long value) {
        Set snapshot = getSnapshot();
        if (snapshot != null) {
            Iterator it = snapshot.iterator();
            while (it.hasNext()) {
                ((TraceListener2) it.next()).onLongEvent(eventId, timestamp, event, value);
            }
        }
    }

    public final void onStringEvent(int eventId, long timestamp, String event, String value) {
        Set snapshot = getSnapshot();
        if (snapshot != null) {
            Iterator it = snapshot.iterator();
            while (it.hasNext()) {
                ((TraceListener2) it.next()).onStringEvent(eventId, timestamp, event, value);
            }
        }
    }

    public final void onBooleanEvent(int eventId, long timestamp, String event, boolean value) {
        Set snapshot = getSnapshot();
        if (snapshot != null) {
            Iterator it = snapshot.iterator();
            while (it.hasNext()) {
                ((TraceListener2) it.next()).onBooleanEvent(eventId, timestamp, event, value);
            }
        }
    }

    public final void onStringArrayEvent(int eventId, long timestamp, String event, String[] values) {
        Set snapshot = getSnapshot();
        if (snapshot != null) {
            Iterator it = snapshot.iterator();
            while (it.hasNext()) {
                ((TraceListener2) it.next()).onStringArrayEvent(eventId, timestamp, event, values);
            }
        }
    }

    public final void onTimingEvent(int eventId, long timestamp, long value1, long value2, short value3) {
        Set snapshot = getSnapshot();
        if (snapshot != null) {
            Iterator it = snapshot.iterator();
            while (it.hasNext()) {
                ((TraceListener2) it.next()).onTimingEvent(eventId, timestamp, value1, value2, value3);
            }
        }
    }

    public final void onStringLongEvent(int eventId, long timestamp, String event, String value, long value2) {
        Set snapshot = getSnapshot();
        if (snapshot != null) {
            Iterator it = snapshot.iterator();
            while (it.hasNext()) {
                ((TraceListener2) it.next()).onStringLongEvent(eventId, timestamp, event, value, value2);
            }
        }
    }

    public final void onTimestampEvent(int eventId, long timestamp, long value) {
        Set snapshot = getSnapshot();
        if (snapshot != null) {
            Iterator it = snapshot.iterator();
            while (it.hasNext()) {
                ((TraceListener2) it.next()).onTimestampEvent(eventId, timestamp, value);
            }
        }
    }
}
