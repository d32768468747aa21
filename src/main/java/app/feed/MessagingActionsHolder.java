/*
 * Carries a construction-time context and a fixed plugin name, plus messenger params and a thread
 * value that stay null until callers assign them.
 */
package app.feed;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class MessagingActionsHolder {
    public FreddieMessengerParams params;
    public final Context context;
    public final String pluginName = "MibMessagingActions";
    public ThreadInfo threadKey;

    public MessagingActionsHolder(Context context) {
        this.context = context;
    }
}
