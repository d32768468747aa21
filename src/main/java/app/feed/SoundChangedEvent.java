package app.feed;

/** A channel's sound was turned on or off, for the given reason. */
public final class SoundChangedEvent extends BaseEvent {
    public final boolean soundOn;
    public final PlaybackReason reason;

    public SoundChangedEvent(boolean soundOn, PlaybackReason reason) {
        this.soundOn = soundOn;
        this.reason = reason;
    }
}
