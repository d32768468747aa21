/*
 * Builds a "commercial_break_player_hidden" analytics event from an ad break's type. It adds the
 * video id and player type when a player is given, and the current state when a state machine is
 * given. The event then goes to the analytics logger looked up through the scoped provider.
 */
package common;

import android.content.Context;

import app.feed.AdBreakStateMachine;
import app.feed.AdBreakType;
import app.feed.AnalyticsEvent4;
import app.feed.AnalyticsLogger5;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;

import com.facebook.video.player.RichVideoPlayer;

/** Logs an ad break's state when its host player is hidden (binding 34119). */
public final class AdBreakEventLogger {
    public final ScopedProvider2 injector;

    public AdBreakEventLogger(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    public void logAdBreakState(Context context, RichVideoPlayer player, AdBreakType adBreakType, AdBreakStateMachine stateMachine) {
        // String.valueOf turns a null type into the text "null" rather than throwing.
        AnalyticsEvent4 event = new AnalyticsEvent4("commercial_break_player_hidden").put("ad_break_type", String.valueOf(adBreakType));
        // The player and state machine are both optional; a null one leaves its keys out of the
        // event.
        if (player != null) {
            event.put("video_id", player.getVideoId()).put("player", String.valueOf(player.getPlayerType()));
        }
        if (stateMachine != null) {
            event.put("state", String.valueOf(stateMachine.getCurrentAdBreakState()));
        }
        ((AnalyticsLogger5) ServiceLocator2.get(0, 8195, injector)).log(event);
    }
}
