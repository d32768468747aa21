/*
 * Broadcast receiver that checks its owning registration's registered flag on every delivery. It
 * logs and drops broadcasts that arrive while the flag is false, and hands the rest to the owner's
 * handleReceive.
 */
package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards broadcasts to the owning registration while it is registered.
 */
public final class OwnerReceiver extends BroadcastReceiver {
    public final ReceiverRegistration owner;

    public OwnerReceiver(ReceiverRegistration owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ReceiverRegistration dispatcher = this.owner;
        // While the flag is false, nothing reaches handleReceive, even though the platform still
        // delivered the broadcast.
        if (!dispatcher.registered) {
            Logger2.log(ReceiverRegistration.logClass, "Called onReceive after it was unregistered.");
        } else {
            dispatcher.handleReceive(context, intent);
        }
    }
}
