/*
 * Runs on the main looper. For message 1 it posts a DebugConsoleRefreshRunnable through the
 * injected ActionDispatcher3, and it ignores every other message.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class DebugConsoleHandler extends Handler {
    /**
     * Held weakly so pending messages do not keep the plugin alive. Once the plugin is collected,
     * messages are dropped.
     */
    public final WeakReference<LiveVideoPlugin> pluginRef;

    public DebugConsoleHandler(LiveVideoPlugin LiveVideoPlugin) {
        super(Looper.getMainLooper());
        this.pluginRef = new WeakReference<>(LiveVideoPlugin);
    }

    @Override
    public final void handleMessage(Message message) {
        LiveVideoPlugin LiveVideoPlugin = (LiveVideoPlugin) this.pluginRef.get();
        if (LiveVideoPlugin != null && message.what == 1) {
            ((ActionDispatcher3) ServiceLocator2.getInstance(0, 8229, LiveVideoPlugin.injector)).post(new DebugConsoleRefreshRunnable(LiveVideoPlugin));
        }
    }
}
