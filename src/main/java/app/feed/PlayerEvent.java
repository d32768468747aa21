/*
 * Event holding a message, the playback state it came from and an optional reason, which the
 * two-argument constructor leaves null.
 */
package app.feed;

public class PlayerEvent extends BaseEvent {
    public final PlaybackReason cause;
    public final String message;
    public final PlaybackState2 source;

    public PlayerEvent(String str, PlaybackState2 playbackState) {
        this(str, playbackState, (PlaybackReason) null);
    }

    public PlayerEvent(String str, PlaybackState2 playbackState, PlaybackReason autoplayReason) {
        this.message = str;
        this.source = playbackState;
        this.cause = autoplayReason;
    }

    @Override
    public final String toString() {
        // Prints as base text, message and source; cause is left out.
        return String.format("%s: %s - %s", super.toString(), this.message, this.source);
    }
}
