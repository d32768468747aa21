/*
 * Maps each playback callback directly onto the AudioPlayerUi. Status callbacks set the matching
 * AudioStatus, and progress sets both timers to the same remaining time and the bar to a fraction.
 */
package app.feed;

/**
 * Updates the audio player UI's status, timers and progress bar from playback events.
 */
public final class AudioProgressViewListener implements AudioPlaybackListener {
    public final AudioPlayerUi ui;

    public AudioProgressViewListener(AudioPlayerUi ui) {
        this.ui = ui;
    }

    @Override
    public void onLoading() {
        this.ui.setStatus(AudioStatus.LOADING);
    }

    @Override
    public void onPlaying() {
        this.ui.setStatus(AudioStatus.PLAYING);
    }

    @Override
    public void onPaused() {
        this.ui.setStatus(AudioStatus.PAUSED);
    }

    @Override
    public void onProgress(long remainingMs, float percent) {
        this.ui.primaryTimer.setTimerText(remainingMs);
        this.ui.secondaryTimer.setTimerText(remainingMs);
        // Percent runs from 0 to 100 and the bar takes a fraction, so 37.0 becomes 0.37. A
        // remaining value of -1 from the handler's range check reaches both timers unchanged.
        this.ui.progressBar.setProgress(percent / 100f);
    }
}
