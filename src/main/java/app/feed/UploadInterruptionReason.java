package app.feed;

/** Why an upload stopped, as its interruption cause records it. */
public enum UploadInterruptionReason {
    UNKNOWN,
    NETWORK_ERROR,
    APP_INTERRUPTED_TOO_MANY_TIMES
}
