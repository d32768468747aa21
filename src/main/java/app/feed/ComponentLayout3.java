package app.feed;

/** Where the players' playback states are kept, by video and surface (see VideoPlayerRegistry). */
public interface ComponentLayout3 {
    /** The state of the player of that video on that surface; null when none is registered. */
    PlaybackState2 getPlayerState(String videoId, PlayerOrigin origin);

    /** Where the player of that video on that surface is, or where the video was left when none is registered. */
    int resolvePositionMs(String videoId, PlayerOrigin origin);
}
