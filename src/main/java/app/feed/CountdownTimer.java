package app.feed;

/**
 * Lets a thing happen at most a given number of times in each period: isElapsed says whether it
 * may happen now, and counts it when it may.
 */
public final class CountdownTimer {
    public final MillisClock clock;
    public final int maxCount;
    public final long periodMs;
    private long periodStart;
    private int count;

    public CountdownTimer(MillisClock clock, int maxCount, long periodMs) {
        this.clock = clock;
        this.maxCount = maxCount;
        this.periodMs = periodMs;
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
