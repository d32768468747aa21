package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Follows the push (MQTT) channel's state for the omnistore: the state that each change reports
 * (its "event" extra) is kept and logged.
 */
public final class SynchronousOmnistoreBroadcastReceiver extends BroadcastReceiver {
    public static volatile SynchronousOmnistoreBroadcastReceiver instance;

    public volatile String channelState;

    public static synchronized SynchronousOmnistoreBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new SynchronousOmnistoreBroadcastReceiver();
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        channelState = intent.getStringExtra("event");
        Logger2.logMessage("SynchronousOmnistore", "push channel state %s", channelState);
    }
}
