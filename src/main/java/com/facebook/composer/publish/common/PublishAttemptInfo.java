/*
 * Keeps one post's attempt count, its attempt, retry, window and failure times, the retry reason
 * and the error details in public mutable fields, so callers update a shared instance in place.
 */
package com.facebook.composer.publish.common;

import app.feed.PublishAttemptBuilder;
import app.feed.RetryReason;
import com.facebook.composer.publish.errordetails.ErrorDetails;

/** One post's publish attempts: how many, when the last retry and the retry window began, and the last failure. */
public final class PublishAttemptInfo {
    public int attemptCount;
    public long attemptStartTime;
    public long lastRetryTime;
    public long retryWindowStartTime;
    public long failureTime;
    public RetryReason retryReason;
    public ErrorDetails errorDetails;

    /**
     * Starts with every count and time at 0 and the reason and error details null.
     */
    public PublishAttemptInfo() {
    }

    /**
     * Copies the builder's seven values unchanged.
     */
    public PublishAttemptInfo(PublishAttemptBuilder builder) {
        this.attemptCount = builder.attemptCount;
        this.attemptStartTime = builder.attemptStartTime;
        this.lastRetryTime = builder.lastRetryTime;
        this.retryWindowStartTime = builder.retryWindowStartTime;
        this.failureTime = builder.failureTime;
        this.retryReason = builder.retryReason;
        this.errorDetails = builder.errorDetails;
    }
}
