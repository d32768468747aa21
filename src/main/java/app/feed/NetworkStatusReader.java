package app.feed;

/** Reads the device's current network connection for a diagnostic report. */
public interface NetworkStatusReader {
    NetworkStatusResult getStatus();
}
