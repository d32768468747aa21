package app.feed;

/**
 * Pause, resume and seek callbacks carry the AutoplayReason behind them.
 */
public interface VideoPlaybackListener extends VideoPlayer {
    void onPlaybackPaused(AutoplayReason autoplayReason);

    void onPlaybackResumed(AutoplayReason autoplayReason);

    void onPlaybackStarted();

    void onSeek(int i, AutoplayReason autoplayReason);

    void onTaskCancelled(VideoEvent videoEvent);

    void onTaskScheduled(VideoEvent videoEvent);

    void setShouldCalculateTotalTimeSpent(boolean z);

    @Override
    long getTotalVideoTimeSpent();
}
