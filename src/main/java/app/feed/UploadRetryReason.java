package app.feed;

/**
 * Why an upload is enqueued. The upload manager switches on the ordinal: 0 starts fresh, 1 and 5
 * are user retries, 2 is a network retry and 3 and 4 are automatic retries.
 */
public enum UploadRetryReason {
    InitialPost,
    UserRetry,
    AutoRetry,
    Resume,
    ResumeAfterInterrupt,
    UserRestart
}
