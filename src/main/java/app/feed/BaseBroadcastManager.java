package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * Broadcasts through the app's Context, limited to holders of the given permission (none when
 * null). Receivers are not exported: only this app reaches them.
 */
public class BaseBroadcastManager extends BroadcastManager {
    private static BaseBroadcastManager instance;
    public final Context context;
    public final String permission;

    public BaseBroadcastManager(Context context, String permission, Handler handler) {
        super(handler);
        this.context = context;
        this.permission = permission;
    }

    /** The application's broadcasts, delivered on the main thread (binding 8411). */
    public static synchronized BaseBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new BaseBroadcastManager(context.getApplicationContext(), null,
                    new android.os.Handler(android.os.Looper.getMainLooper()));
        }
        return instance;
    }

    @Override
    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        context.registerReceiver(receiver, filter, permission, handler, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    @Override
    public void sendBroadcast(Intent intent) {
        context.sendBroadcast(intent, permission);
    }
}
