/*
 * Keeps a LiveVideoStatusPlugin's stored broadcast status in step with fetched data. An unchanged
 * status goes straight to binding the model; a changed one is either refused by
 * StatusChangeHelper, which cancels the pending task and returns, or stored, posted as a
 * BroadcastStatusEvent and used to update or reset the live state. Errors mark the status unknown
 * and bind a null model.
 */
package app.feed;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LiveStatusListener implements DrawerResultCallback {
    public final LiveVideoStatusPlugin plugin;

    public LiveStatusListener(LiveVideoStatusPlugin liveVideoStatusPlugin) {
        this.plugin = liveVideoStatusPlugin;
    }

    @Override
    public final void onData(Object obj) {
        LiveVideoStatusPlugin liveVideoStatusPlugin = this.plugin;
        if (GSTModelShape1S0000000.getBroadcastStatus((ModelValue) obj) != liveVideoStatusPlugin.statusText) {
            if (!StatusChangeHelper.canTransition(liveVideoStatusPlugin.statusText, GSTModelShape1S0000000.getBroadcastStatus((ModelValue) obj))) {
                // Transition not allowed: cancel the pending update and skip binding the new model.
                liveVideoStatusPlugin.tasks.cancel(liveVideoStatusPlugin.completionCallback);
                return;
            } else {
                // The new status is stored on the plugin and reused for the event below.
                GraphQLVideoBroadcastStatus graphQLVideoBroadcastStatus = liveVideoStatusPlugin.statusText = GSTModelShape1S0000000.getBroadcastStatus((ModelValue) obj);
                EventBus4 eventBus4 = ((BasePlugin) liveVideoStatusPlugin).eventBus;
                if (eventBus4 != null) {
                    eventBus4.post(new BroadcastStatusEvent(graphQLVideoBroadcastStatus));
                }
                PlayerStateProvider playerStateProvider = ((BasePlugin) liveVideoStatusPlugin).richVideoPlayer;
                // Live state follows the player only when a player is attached and the new status
                // is LIVE; any other status, or no player, resets it.
                if (playerStateProvider == null || liveVideoStatusPlugin.statusText != GraphQLVideoBroadcastStatus.LIVE) {
                    LiveVideoStatusPlugin.resetLiveState(liveVideoStatusPlugin);
                } else {
                    LiveVideoStatusPlugin.updateLiveState(liveVideoStatusPlugin, playerStateProvider.getPlayerState());
                }
            }
        }
        // Reached both for an unchanged status and after an accepted change.
        LiveVideoStatusPlugin.bindModel(liveVideoStatusPlugin, obj);
    }

    @Override
    public final void onError(String str) {
        // After this, any later data whose status is not UNSET_OR_UNRECOGNIZED_ENUM_VALUE counts
        // as a change and is checked by StatusChangeHelper.
        LiveVideoStatusPlugin.resetLiveState(this.plugin);
        LiveVideoStatusPlugin liveVideoStatusPlugin = this.plugin;
        GraphQLVideoBroadcastStatus graphQLVideoBroadcastStatus = GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        liveVideoStatusPlugin.statusText = graphQLVideoBroadcastStatus;
        EventBus4 eventBus4 = ((BasePlugin) liveVideoStatusPlugin).eventBus;
        if (eventBus4 != null) {
            eventBus4.post(new BroadcastStatusEvent(graphQLVideoBroadcastStatus));
        }
        LiveVideoStatusPlugin.bindModel(this.plugin, null);
    }
}
