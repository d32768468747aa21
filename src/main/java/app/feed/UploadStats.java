package app.feed;

/**
 * The attempt counters and times of one upload operation, which the upload manager updates on
 * each enqueue and failure and the retry policy reads.
 */
public final class UploadStats {
    public long startTime;
    public long lastAttemptTime;
    public long lastUserAttemptTime;
    public int userAttemptCount;
    public int networkRetryCount;
    public int totalRetryCount;
    public int interruptedCount;
    public int totalInterruptedCount;
    public int failureCount;
    /** Cleared once the retry policy gives up on automatic retries; a user retry sets it again. */
    public boolean mayAutoRetry = true;
}
