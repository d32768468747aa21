package app.feed;

/** The fields of a {@link PlaybackSnapshot}, set one by one before it is made. */
public final class PlaybackSnapshotBuilder {
    public boolean paused;
    public boolean wasPlaying;
    public int positionMs;
    public int startPositionMs;
    public PlaybackReason playReason = PlaybackReason.UNSET;
    public boolean inline;
}
