/*
 * Event that carries one PlaybackState2; its toString always prints vidId as null, followed by the
 * state.
 */
package app.feed;

/** Carries the player's playback state. */
public final class VideoPlaybackStateResponse extends BaseEvent {

    public final PlaybackState2 playerState;

    public VideoPlaybackStateResponse(PlaybackState2 playerState) {
        this.playerState = playerState;
    }

    @Override
    public final String toString() {
        String vid = null;
        return "VideoPlaybackStateResponse vidId: " + vid + " - " + this.playerState;
    }
}
