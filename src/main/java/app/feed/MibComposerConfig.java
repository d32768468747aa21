/*
 * Holds a fixed name, the Context given at construction and a params field that callers assign
 * after construction.
 */
package app.feed;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class MibComposerConfig {
    public final String name = "MibComposer";
    public final Context context;
    public FreddieMessengerParams params;

    public MibComposerConfig(Context context) {
        this.context = context;
    }
}
