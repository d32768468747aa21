package app.feed;

/** State of a music picker row: its play state (0 play, 1 starting, 2 playing, 4 downloading), its progress and its timer. */
public final class SmartMusicPickerTrackState extends StateContainer {
    public Integer playState = 0;
    public float progress;
    public PlaybackState playbackState;
}
