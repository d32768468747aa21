package app.feed;

/**
 * A player's playback state changed: message is the video id, source the new state and cause the
 * reason given with the request that led to it.
 */
public final class TaggedEvent implements Event {
    public final String message;
    public final PlaybackState2 source;
    public final PlaybackReason cause;

    public TaggedEvent(String videoId, PlaybackState2 state, PlaybackReason reason) {
        this.message = videoId;
        this.source = state;
        this.cause = reason;
    }
}
