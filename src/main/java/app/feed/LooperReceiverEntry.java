package app.feed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a ReceiverRegistry: the platform receiver registered for one Looper and the
 * listeners that get the broadcasts it receives on that Looper.
 */
public final class LooperReceiverEntry {
    public final ReceiverDispatcher dispatcher;
    public final Looper looper;
    public final List<Object> listeners = new ArrayList<>();

    public LooperReceiverEntry(ReceiverDispatcher dispatcher, Looper looper, Object firstListener) {
        this.dispatcher = dispatcher;
        this.looper = looper;
        this.listeners.add(firstListener);
    }
}
