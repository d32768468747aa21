package app.feed;

/** Why a post is published again: not a retry, an automatic retry, or one the user asked for. */
public enum RetryReason {
    NONE,
    AUTOMATIC,
    USER_RETRY
}
