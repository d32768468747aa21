/*
 * Supplies the root view for interactivity widgets lazily: each getView call looks up the channel
 * data store through the descriptor's holder and returns the view of the channel data for this
 * player id and origin.
 */
package X;

import app.feed.ServiceLocator2;
import app.feed.RichVideoPlayerParams;
import android.view.View;

public final class PluginViewProvider implements ViewProvider {
    public final PlayerOrigin callbacks;
    public final RichVideoPlayerParams model;
    public final VideoInteractivityPluginDescriptor plugin;

    public PluginViewProvider(VideoInteractivityPluginDescriptor descriptor, RichVideoPlayerParams feedModel, PlayerOrigin playerOrigin) {
        this.plugin = descriptor;
        this.model = feedModel;
        this.callbacks = playerOrigin;
    }

    @Override
    public final View getView() {
        ChannelData channelData = ((ChannelDataStore) ServiceLocator2.getInstance(1, 16897, this.plugin.holder)).getChannelData(this.model.getPlayerId(), this.callbacks);
        // Returns null when no channel data exists for this player, so callers must cope with a
        // missing view.
        return channelData != null ? channelData.getView() : null;
    }
}
