package app.feed;

import X.ChannelData;

/** A video's channel in one surface, as VideoPlayerRegistry.getChannel hands it out. */
public final class PlayerChannel {
    private final ChannelData data;

    public PlayerChannel(ChannelData data) {
        this.data = data;
    }

    /** The channel's state; null while no player plays the video in the surface. */
    public ChannelData getData() {
        return data;
    }

    /** The channel's player; null while none plays the video in the surface. */
    public VideoPlayer get() {
        return data == null ? null : data.player;
    }
}
