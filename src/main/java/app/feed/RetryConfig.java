/*
 * Immutable retry settings fixed at construction: an 823 ms timeout and at most 5 retries.
 */
package app.feed;

public final class RetryConfig {
    public final long timeoutMs;
    public final int maxRetries;

    public RetryConfig() {
        this.timeoutMs = 823L;
        this.maxRetries = 5;
    }
}
