/*
 * Carries a context set at construction, a fixed plugin name string, and messenger params that
 * stay null until a caller assigns them.
 */
package app.feed;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class MentionsHolder {
    public FreddieMessengerParams params;
    public final Context context;
    public final String pluginName = "MibMentions";

    public MentionsHolder(Context context) {
        this.context = context;
    }
}
