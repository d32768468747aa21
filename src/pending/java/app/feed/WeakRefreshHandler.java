/*
 * Main-looper handler that calls refresh on a NonLiveAdBreakControlPlugin for message 1. It holds
 * the plugin only through a weak reference, so pending messages do not keep it alive, and once the
 * plugin is collected, messages are ignored.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class WeakRefreshHandler extends Handler {
    public final WeakReference presenterRef;

    public WeakRefreshHandler(NonLiveAdBreakControlPlugin nonLiveAdBreakControlPlugin) {
        super(Looper.getMainLooper());
        this.presenterRef = new WeakReference(nonLiveAdBreakControlPlugin);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        NonLiveAdBreakControlPlugin nonLiveAdBreakControlPlugin = (NonLiveAdBreakControlPlugin) this.presenterRef.get();
        if (nonLiveAdBreakControlPlugin != null && message.what == 1) {
            nonLiveAdBreakControlPlugin.refresh();
        }
    }
}
