package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Base implementation of registration mechanism for BroadcastReceiver implementations.
 */
public abstract class ReceiverRegistration {
    public static final Class logClass = ReceiverRegistration.class;
    public final BroadcastManager broadcastManager;
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    /**
     * Starts false, and OwnerReceiver forwards only while it is true, so handleReceive cannot run
     * before this is set.
     */
    public boolean registered;

    public ReceiverRegistration(Context context, IntentFilter filter) {
        this.broadcastManager = BaseBroadcastManager.getInstance(context);
        this.filter = filter;
        // One receiver per registration, created here with this as its owner.
        this.receiver = new OwnerReceiver(this);
    }

    /** Called by OwnerReceiver for each broadcast received while registered. */
    public abstract void handleReceive(Context context, Intent intent);
}
