/*
 * Counts down a recording's maximum length. Ticks are ignored; when the time runs out it logs an
 * analytics event with the logging parameters and tells the listener to stop the video. Its logger
 * is resolved through the shared duration holder's injector.
 */
package app.feed;

import android.os.CountDownTimer;

public final class MaxDurationRecordingTimer extends CountDownTimer {
    public final MaxRecordingDurationHolder timerHolder;
    public final ActionSink listener;
    public final AttributeStore loggingParams;

    public MaxDurationRecordingTimer(
            MaxRecordingDurationHolder timerHolder,
            long totalTime, long interval,
            AttributeStore loggingParams,
            ActionSink listener) {
        // CountDownTimer calls onFinish after totalTime milliseconds, and onTick every interval
        // milliseconds before that.
        super(totalTime, interval);
        this.timerHolder = timerHolder;
        this.loggingParams = loggingParams;
        this.listener = listener;
    }

    @Override
    public final void onTick(long msUntilFinished) {
    }

    @Override
    public final void onFinish() {
        ((AnalyticsLogger2) ServiceLocator2.resolve(0, 42003, this.timerHolder.injector))
                .newEvent("video_recording_reached_max_duration", this.loggingParams).log();
        // The stop message is sent after the event is logged, so the max-duration event is
        // recorded before recording stops.
        this.listener.sendMessage("TakeVideoMessages.STOP_VIDEO");
    }
}
