package X;

import app.feed.VideoPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The state a video's channel keeps for as long as one player plays it in one surface (see
 * VideoPlayerRegistry.getChannel): the player, and whether its mute state has been logged.
 */
public final class ChannelData {
    public final VideoPlayer player;
    /** Set once the sound toggle has logged this channel's mute state. */
    public final AtomicBoolean muteHandled = new AtomicBoolean(false);

    public ChannelData(VideoPlayer player) {
        this.player = player;
    }

    public int getCurrentPositionMs() {
        return player.getCurrentPositionMs();
    }
}
