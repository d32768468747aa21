package app.feed;

/**
 * A player's playback state changed: message is the video id, source the new state and cause the
 * reason given with the request that led to it. The engine posts it; subscribers of
 * {@link PlayerEvent} receive it too.
 */
public final class TaggedEvent extends PlayerEvent {
    public TaggedEvent(String videoId, PlaybackState2 state, PlaybackReason reason) {
        super(videoId, state, reason);
    }
}
