package app.feed;

/**
 * Receives playback positions in milliseconds from the position poller.
 */
public interface VideoTimestampListener {
    void onTimestamp(int i);
}
