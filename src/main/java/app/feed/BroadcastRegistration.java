/*
 * Collects an action-to-receiver map plus an optional filter and handler under this object's lock,
 * then build turns them into a BroadcastReceiverRegistration, which still needs register to take
 * effect.
 */
package app.feed;

import android.content.IntentFilter;
import android.os.Handler;

import java.util.Map;

public final class BroadcastRegistration {
    public final BroadcastManager broadcastManager;
    /**
     * Adding the same action twice keeps only the later receiver, as put replaces it.
     */
    public final Map<String, ActionReceiver> actionReceivers = LinkedMapFactory.newMap();
    public Handler handler;
    /**
     * While this stays null, the registration builds its filter from the map's action keys.
     */
    public IntentFilter intentFilter;

    public BroadcastRegistration(BroadcastManager broadcastManager) {
        this.broadcastManager = broadcastManager;
    }

    public final synchronized BroadcastReceiverRegistration build() {
        BroadcastReceiverRegistration broadcastReceiverRegistration;
        broadcastReceiverRegistration = new BroadcastReceiverRegistration(this.broadcastManager, this.actionReceivers, this.intentFilter, this.handler);
        for (ActionReceiver dismissListener : this.actionReceivers.values()) {
        }
        return broadcastReceiverRegistration;
    }

    public final synchronized void setIntentFilter(IntentFilter intentFilter) {
        this.intentFilter = intentFilter;
    }

    public final synchronized void setHandler(Handler handler) {
        this.handler = handler;
    }

    public final synchronized void addActionReceiver(String str, ActionReceiver dismissListener) {
        this.actionReceivers.put(str, dismissListener);
    }

    /**
     * Unsynchronized alias that delegates to the synchronized addActionReceiver.
     */
    public final void addReceiver(String action, ActionReceiver receiver) {
        addActionReceiver(action, receiver);
    }
}
