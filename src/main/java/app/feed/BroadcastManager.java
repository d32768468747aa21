/*
 * Base broadcast manager that stores a handler, hands out BroadcastRegistration builders bound to
 * itself, and wraps an action string in a new Intent for sendBroadcast; subclasses supply receiver
 * registration and removal.
 */
package app.feed;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.google.common.base.Preconditions;

public abstract class BroadcastManager implements BroadcastRegistry {
    /**
     * BroadcastReceiverRegistration falls back to this handler for app-entered receivers built
     * without one.
     */
    public final Handler handler;

    public abstract void unregisterReceiver(BroadcastReceiver broadcastReceiver);

    public abstract void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, Handler handler);

    public BroadcastManager(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final BroadcastRegistration newRegistration() {
        return new BroadcastRegistration(this);
    }

    @Override
    public final void sendBroadcastAction(String str) {
        Preconditions.checkNotNull(str);
        sendBroadcast(new Intent(str));
    }
}
