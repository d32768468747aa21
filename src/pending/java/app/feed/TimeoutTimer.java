/*
 * Counts down five seconds with one-second ticks that do nothing. When it finishes, it clears the
 * pending queue and refreshes the dialog host's menu using that emptied queue, the current session
 * settings and the reconnect callback.
 */
package app.feed;

import android.os.CountDownTimer;

public final class TimeoutTimer extends CountDownTimer {

    public final DialogHost dialogHost;
    public final MenuWithFlags pendingQueue;
    public final ReconnectTask callback;

    public TimeoutTimer(DialogHost dialogHost, MenuWithFlags queue, ReconnectTask callback) {
        super(5000L, 1000L);
        this.dialogHost = dialogHost;
        this.pendingQueue = queue;
        this.callback = callback;
    }

    @Override
    public final void onTick(long millisUntilFinished) {}

    @Override
    public final void onFinish() {
        pendingQueue.clear();
        DialogHost dialogHost = this.dialogHost;
        DialogHost.refreshMenu(dialogHost, this.pendingQueue, ((TvSession) dialogHost.sessionProvider.get()).getSettings(), this.callback);

    }
}
