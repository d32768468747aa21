/*
 * Immutable pair tying a replay watch-party button plugin to a set of player parameters; both
 * fields are final.
 */
package app.feed;

import com.facebook.facecast.livingroom.player.miscbuttons.LivingRoomReplayCreateWatchPartyButtonPlugin;

public final class ReplayWatchPartyHolder {
    public final LivingRoomReplayCreateWatchPartyButtonPlugin plugin;
    public final RichVideoPlayerParams playerState;

    public ReplayWatchPartyHolder(LivingRoomReplayCreateWatchPartyButtonPlugin plugin, RichVideoPlayerParams playerState) {
        this.plugin = plugin;
        this.playerState = playerState;
    }
}
