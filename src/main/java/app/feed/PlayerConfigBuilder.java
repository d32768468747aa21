package app.feed;

/** Builds a MusicPickerPlayerConfig: where a preview starts, how long it plays, and looping. */
public final class PlayerConfigBuilder {
    public int startPositionMs;
    public int playbackDurationMs;
    public int maxDurationMs;
    public boolean loopPlayback;
}
