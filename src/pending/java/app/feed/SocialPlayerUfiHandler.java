/*
 * Main-thread handler that hides the social player's footer when it receives message 1 or 2. It
 * holds the plugin weakly, so queued messages do not keep the plugin alive. Messages that arrive
 * after the plugin is gone are dropped, and so are messages with any other what value.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.video.socialplayer.player.plugins.SocialPlayerStreamingUfiPlugin;

import java.lang.ref.WeakReference;

public final class SocialPlayerUfiHandler extends Handler {
    public final WeakReference<SocialPlayerStreamingUfiPlugin> pluginRef;

    public SocialPlayerUfiHandler(SocialPlayerStreamingUfiPlugin socialPlayerStreamingUfiPlugin) {
        super(Looper.getMainLooper());
        this.pluginRef = new WeakReference<>(socialPlayerStreamingUfiPlugin);
    }

    @Override
    public final void handleMessage(Message message) {
        SocialPlayerStreamingUfiPlugin socialPlayerStreamingUfiPlugin = (SocialPlayerStreamingUfiPlugin) this.pluginRef.get();
        if (socialPlayerStreamingUfiPlugin != null && (message.what == 1 || message.what == 2)) {
            // 8 is View.GONE.
            socialPlayerStreamingUfiPlugin.footerScrollView.setVisibility(8);
        }
    }
}
