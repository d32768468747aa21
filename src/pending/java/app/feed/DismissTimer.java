/*
 * CountDownTimer that dismisses the host's dialog once 5000 ms have elapsed; its 1000 ms ticks do
 * nothing.
 */
package app.feed;

import android.os.CountDownTimer;

public final class DismissTimer extends CountDownTimer
{
    public final DialogShowListener listener;
    
    public DismissTimer(final DialogShowListener listener) {
        super(5000L, 1000L);
        this.listener = listener;
    }
    
    @Override
    public final void onFinish() {
        // The isShowing check skips dismiss when the dialog has already been closed.
        if (this.listener.dialogHost.dialog.isShowing()) {
            this.listener.dialogHost.dialog.dismiss();
        }
    }
    
    @Override
    public final void onTick(final long n) {
    }
}
