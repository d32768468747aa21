/*
 * Handles the async result of an auto squeeze-back update for the plugin's current ad-break
 * session. A result is used only when a session exists and the result is a GQLTypeModelWTreeShape.
 * Its status and an int field are recorded as a pair, and the timer starts when the player is full
 * screen and the session reports squeeze-back enabled for the player's max buffer. Failures are
 * only logged.
 */
package common;

import android.util.Pair;

import app.feed.AdBreakStateMachine;
import app.feed.PlayerType;

import com.facebook.graphql.enums.GraphQLLiveGamingAutoSqueezeBackStatus;
import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;
import com.google.common.util.concurrent.FutureCallback;

/**
 * A live video's auto squeeze-back update: its status from a position is added to the ad break,
 * and the squeeze-back timer starts in full screen when the status turns it on.
 */
public final class AutoSqueezebackCallback implements FutureCallback<Object> {
    public final LiveAdBreakControlPlugin plugin;

    public AutoSqueezebackCallback(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object result) {
        // Read once, so the check and the add below use the same session even if the field changes
        // meanwhile.
        AdBreakStateMachine session = plugin.adBreakSession;
        // A missing session or a result of another type ends the callback with nothing recorded.
        if (session == null || !(result instanceof com.facebook.graphql.modelutil.GQLTypeModelWTreeShape)) {
            return;
        }
        com.facebook.graphql.modelutil.GQLTypeModelWTreeShape info = (com.facebook.graphql.modelutil.GQLTypeModelWTreeShape) result;
        GraphQLLiveGamingAutoSqueezeBackStatus status = info.getAutoSqueezeBackStatus();
        session.autoSqueezeBackStatusSet.add(new Pair<>(status, info.getIntValue(265)));
        if (plugin.richVideoPlayer != null && plugin.richVideoPlayer.getPlayerType() == PlayerType.FULL_SCREEN_PLAYER
                && session.isAutoSqueezeBackEnabled(plugin.richVideoPlayer.getMaxBufferMs())) {
            LiveAdBreakControlPlugin.startSqueezebackTimer(plugin);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // The session is left as it was and no timer starts.
        LiveAdBreakControlPlugin.logDebug(plugin, "Auto Squeezeback update failed: " + error);
    }
}
