/*
 * Holds the fixed name "All", a final Context from the constructor and a pluginContext field that
 * stays null until assigned.
 */
package app.feed;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.PluginContext;

public final class ThreadFilterConfig {
    public final String name = "All";
    public final Context context;
    public PluginContext pluginContext;

    public ThreadFilterConfig(Context context) {
        this.context = context;
    }
}
