package common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/** The live ad-break plugin's poll: message 1 tries again to start the fetched ad break. */
public final class AdBreakHandler extends Handler {
    public final LiveAdBreakControlPlugin plugin;

    public AdBreakHandler(LiveAdBreakControlPlugin plugin) {
        super(Looper.getMainLooper());
        this.plugin = plugin;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            LiveAdBreakControlPlugin.tryStartAdBreak(plugin);
        }
    }
}
