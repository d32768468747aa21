package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * A pausable countdown on the main thread: message 1 checks the time left, calls onTick while some is left (once a
 * second, or at the end if sooner) and onDelayFinished at the end. A cancelled countdown does nothing more.
 */
public abstract class AdBreakDelayedTaskBase {
    public static final long TICK_MS = 1000L;

    public final long durationMs;
    public long remainingMs;
    public long endTimeMs;
    public boolean paused;
    public boolean cancelled;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                tick();
            }
        }
    };

    public AdBreakDelayedTaskBase(long delayMs) {
        this.durationMs = delayMs;
        this.remainingMs = delayMs;
    }

    public abstract void onDelayFinished();

    public abstract void onTick(long remainingMs);

    /** Starts (or restarts) the countdown from its full duration. */
    public synchronized void start() {
        cancelled = false;
        paused = false;
        resetDuration();
        endTimeMs = SystemClock.elapsedRealtime() + remainingMs;
        handler.removeMessages(1);
        handler.sendMessage(handler.obtainMessage(1));
    }

    /** Keeps the time left and stops ticking until the countdown resumes. */
    public synchronized void pause() {
        if (!paused && !cancelled) {
            paused = true;
            remainingMs = Math.max(0L, endTimeMs - SystemClock.elapsedRealtime());
            handler.removeMessages(1);
        }
    }

    public synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(1);
    }

    public void resetDuration() {
        remainingMs = durationMs;
    }

    private void tick() {
        long left;
        synchronized (this) {
            if (cancelled || paused) {
                return;
            }
            left = endTimeMs - SystemClock.elapsedRealtime();
        }
        if (left <= 0L) {
            onDelayFinished();
            return;
        }
        onTick(left);
        handler.sendMessageDelayed(handler.obtainMessage(1), Math.min(left, TICK_MS));
    }
}
