/*
 * Stored per pending signal so its timeout runnable can be cancelled or reposted.
 */
package app.feed;

public final class SignalTimeoutHolder {
    public final SignalTimeoutCleanupRunnable timeoutRunnable;

    public SignalTimeoutHolder(SignalTimeoutCleanupRunnable timeoutRunnable) {
        this.timeoutRunnable = timeoutRunnable;
    }
}
