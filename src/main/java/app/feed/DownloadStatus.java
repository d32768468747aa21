/*
 * Read-only view of a download's timestamp, metered state and online state.
 */
package app.feed;

public interface DownloadStatus {
    long getTimestamp();

    boolean isMetered();

    boolean isOnline();
}
