package app.feed;

/**
 * Lets a thing happen at most a given number of times in each period: isElapsed says whether it
 * may happen now, and counts it when it may. Built from a duration and a tick interval instead, it
 * counts down on the main thread once started, telling its listener of each tick and of the end.
 */
public final class CountdownTimer {
    public final MillisClock clock;
    public final int maxCount;
    public final long periodMs;
    private long periodStart;
    private int count;

    public TimerListener listener;
    /** How long a started count down runs (ms). */
    public final long durationMs;
    private android.os.CountDownTimer countDown;

    public CountdownTimer(MillisClock clock, int maxCount, long periodMs) {
        this.clock = clock;
        this.maxCount = maxCount;
        this.periodMs = periodMs;
        this.durationMs = 0L;
    }

    public CountdownTimer(long durationMs, long tickMs) {
        this.clock = null;
        this.maxCount = 0;
        this.periodMs = tickMs;
        this.durationMs = durationMs;
    }

    /** Starts the count down again from its full duration; a running one is cancelled first. */
    public synchronized void start() {
        cancel();
        countDown = new android.os.CountDownTimer(durationMs, periodMs) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTimerTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onTimerFinished();
                }
            }
        };
        countDown.start();
    }

    public synchronized void cancel() {
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
    }

    public synchronized boolean isElapsed() {
        long now = clock.now();
        if (count == 0 || now - periodStart >= periodMs) {
            periodStart = now;
            count = 0;
        }
        if (count < maxCount) {
            count++;
            return true;
        }
        return false;
    }
}
