package app.feed;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;

/**
 * A receiver of one action: each broadcast of it is handed to onAction, with this receiver as the
 * one that delivered it.
 */
public abstract class SingleActionReceiver extends ReceiverRegistration2 {

    public SingleActionReceiver(String action) {
        super(Collections.emptyIterator());
        actionReceivers.put(action, (context, intent, result) -> onAction(context, intent, result, intent.getAction()));
    }

    public abstract void onAction(Context context, Intent intent, BroadcastResult broadcastResult, String action);
}
