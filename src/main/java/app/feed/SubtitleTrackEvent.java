package app.feed;

/**
 * An event signaling a new subtitle track.
 */
public final class SubtitleTrackEvent extends BaseEvent {
    /**
     * Holds the track as given; its cue array is not copied.
     */
    public final SubtitleTrack track;

    public SubtitleTrackEvent(SubtitleTrack track) {
        this.track = track;
    }
}
