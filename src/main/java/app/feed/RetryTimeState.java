package app.feed;

/**
 * When the next retry of failed uploads is due (binding 25340, one per application): -1 when
 * none is scheduled. Callers change it under its own lock.
 */
public final class RetryTimeState {
    public long nextRetryTime = -1;
    public boolean retryScheduled;

    public synchronized boolean isRetryDue() {
        return retryScheduled && System.currentTimeMillis() >= nextRetryTime;
    }
}
