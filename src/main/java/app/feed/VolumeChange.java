package app.feed;

/** Asks the player of a channel to set its volume (0 mutes it), for the given reason. */
public final class VolumeChange extends BaseEvent {
    public final float volume;
    public final PlaybackReason reason;

    public VolumeChange(float volume, PlaybackReason reason) {
        this.volume = volume;
        this.reason = reason;
    }
}
