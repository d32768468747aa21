/*
 * Extends VideoPlayer with callbacks for playback start, pause, resume and seek, for task
 * scheduling and cancellation, and a switch for tracking total time spent.
 */
package app.feed;

/**
 * Pause, resume and seek callbacks carry the PlaybackReason behind them.
 */
public interface VideoPlaybackListener extends VideoPlayer {
    void onPlaybackPaused(PlaybackReason autoplayReason);

    void onPlaybackResumed(PlaybackReason autoplayReason);

    void onPlaybackStarted();

    void onSeek(int i, PlaybackReason autoplayReason);

    void onTaskCancelled(VideoEvent videoEvent);

    void onTaskScheduled(VideoEvent videoEvent);

    void setShouldCalculateTotalTimeSpent(boolean z);

    @Override
    long getTotalVideoTimeSpent();
}
