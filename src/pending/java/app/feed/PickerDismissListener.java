/*
 * Tears down picker state when its dialog is dismissed. If the task is not done, it logs a cancel
 * to the playback funnel; it then finishes the task, drops the dialog reference, detaches any
 * player status listener and cancels any pending timer.
 */
package app.feed;

import android.content.DialogInterface;
import android.os.CountDownTimer;

public final class PickerDismissListener implements DialogInterface.OnDismissListener {
    public final DialogHost picker;
    public final ReconnectTask tracker;

    public PickerDismissListener(DialogHost host, ReconnectTask task) {
        this.picker = host;
        this.tracker = task;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // isDone is checked before finish runs below, so a task that was already done logs no
        // cancel.
        if (!this.tracker.isDone()) {
            VideoPlaybackFunnelLogger logger = this.picker.playbackLogger;
            logger.funnelLogger.logEvent(AnalyticsEvent7.PICKER_CANCELED, "picker_canceled");
            VideoPlaybackFunnelLogger.resetState(logger);
        }
        this.picker.dialog = null;
        this.tracker.finish("dismissed");
        DialogHost host = this.picker;
        PlayerStatusListener listener = host.playerStatusListener;
        // With these null checks, a dismiss that finds nothing registered skips the removal, and
        // the same holds for the timer cancel below.
        if (listener != null) {
            host.castPlaybackProvider.removeListener(listener);
            this.picker.playerStatusListener = null;
        }
        CountDownTimer timer = this.picker.timer;
        if (timer != null) {
            timer.cancel();
            this.picker.timer = null;
        }
    }
}
