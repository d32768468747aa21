/*
 * Runs the sound toggle's delayed actions on the main thread by message code. Code 0 calls
 * maybeShowNux with 180000, 2 fades the label in, 3 fades it out, and any other code is ignored.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.feed.video.inline.sound.InlineSoundTogglePlugin;

import java.lang.ref.WeakReference;

public final class PluginMessageHandler extends Handler {
    /**
     * A weak reference lets the plugin be collected while messages are still queued. Once it is
     * gone, arriving messages are dropped.
     */
    public final WeakReference pluginRef;

    public PluginMessageHandler(InlineSoundTogglePlugin plugin) {
        // Binding to the main looper makes every message run on the UI thread, whichever thread
        // posts it.
        super(Looper.getMainLooper());
        pluginRef = new WeakReference(plugin);
    }

    @Override
    public final void handleMessage(Message message) {
        InlineSoundTogglePlugin plugin = (InlineSoundTogglePlugin) pluginRef.get();
        if (plugin != null) {
            int msgId = message.what;
            switch (msgId) {
                default:
                    break;

                case 0:
                    InlineSoundTogglePlugin.maybeShowNux(plugin,
                                                             180000);
                    break;

                case 2:
                    InlineSoundTogglePlugin.fadeInLabel(plugin);
                    break;

                case 3:
                    InlineSoundTogglePlugin.fadeOutLabel(plugin);
                    break;
            }
        }
    }
}
