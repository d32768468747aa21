package app.feed;

/** A playback that failed, and why. */
public class PlaybackErrorEvent {
    public final String message;
    public final Throwable cause;

    public PlaybackErrorEvent(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }
}
