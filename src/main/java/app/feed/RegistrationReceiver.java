/*
 * Receiver built for a BroadcastReceiverRegistration: it passes the action entries to its base
 * class and handles an intent only while the owning registration reports itself registered.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import java.util.Iterator;

public final class RegistrationReceiver extends ReceiverRegistration2 {
    public final BroadcastReceiverRegistration registration;
    public final BroadcastManager broadcastManager;
    public final Class cls;

    public RegistrationReceiver(BroadcastReceiverRegistration receiverRegistration, Iterator it, BroadcastManager broadcastManager, Class cls) {
        super(it);
        this.registration = receiverRegistration;
        this.broadcastManager = broadcastManager;
        this.cls = cls;
    }

    @Override
    public final boolean shouldHandle(Context context, Intent intent) {
        return this.registration.isRegistered();
    }

    @Override
    public final String getDescription() {
        // Given manager class CrossProcessBroadcastManager, this yields
        // app.feed.CrossProcessBroadcastManager (making use of app.feed.RegistrationReceiver).
        return this.cls.getName() + " (making use of " + getClass().getName() + ")";
    }
}
