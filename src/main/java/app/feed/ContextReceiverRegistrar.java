/*
 * ReceiverRegistry that registers receivers on the application context of the Context it is given,
 * passing the filter, permission string and handler through unchanged.
 */
package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import com.google.common.base.Preconditions;

public final class ContextReceiverRegistrar extends ReceiverRegistry {
    public final Context appContext;

    public ContextReceiverRegistrar(Context context, ReceiverListener receiverListener, IntentFilter intentFilter) {
        super(receiverListener, intentFilter);
        // Checked before getApplicationContext, so a null context fails at construction rather
        // than at a later registration.
        Preconditions.checkNotNull(context);
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str, Handler handler) {
        this.appContext.registerReceiver(broadcastReceiver, intentFilter, str, handler);
    }
}
