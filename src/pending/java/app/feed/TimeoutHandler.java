/*
 * Main-looper handler that, on message 1, clears the ad timing policy's current break, sets its
 * break status to -2 and notifies the listener. It holds the listener only weakly.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class TimeoutHandler extends Handler {
    public final WeakReference listenerRef;
    public final AdTimingPolicy state;

    public TimeoutHandler(TimeoutListener timeoutListener, AdTimingPolicy adTimingPolicy) {
        super(Looper.getMainLooper());
        this.listenerRef = new WeakReference(timeoutListener);
        this.state = adTimingPolicy;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        TimeoutListener timeoutListener = (TimeoutListener) this.listenerRef.get();
        // If the listener has been collected, the message is ignored and the policy is left
        // untouched.
        if (timeoutListener != null && message.what == 1) {
            // resetting stays true only while onTimeout runs.
            this.state.resetting = true;
            this.state.currentBreak = null;
            this.state.breakStatus = -2;
            timeoutListener.onTimeout();
            this.state.resetting = false;
        }
    }
}
