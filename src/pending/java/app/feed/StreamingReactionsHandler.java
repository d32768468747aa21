/*
 * A Handler on the main looper drives the plugin's periodic time updates. Each message with what 1
 * calls StreamingReactionsPlugin.scheduleTimeUpdate, which posts the next message. The plugin is
 * held only weakly, so once it is collected, messages are ignored and the loop ends.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class StreamingReactionsHandler extends Handler {
    public final WeakReference pluginRef;

    public StreamingReactionsHandler(StreamingReactionsPlugin streamingReactionsPlugin) {
        super(Looper.getMainLooper());
        this.pluginRef = new WeakReference(streamingReactionsPlugin);
    }

    @Override
    public final void handleMessage(Message message) {
        StreamingReactionsPlugin streamingReactionsPlugin = (StreamingReactionsPlugin) this.pluginRef.get();
        if (streamingReactionsPlugin != null && message.what == 1) {
            StreamingReactionsPlugin.scheduleTimeUpdate(streamingReactionsPlugin);
        }
    }
}
