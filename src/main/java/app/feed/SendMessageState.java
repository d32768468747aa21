/*
 * Holds a construction-time context, a fixed plugin name string, and messenger params that remain
 * null until a caller assigns them.
 */
package app.feed;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class SendMessageState {
    public FreddieMessengerParams params;
    public final Context context;
    public final String pluginName = "MibSendMessagePlugin";

    public SendMessageState(Context context) {
        this.context = context;
    }
}
