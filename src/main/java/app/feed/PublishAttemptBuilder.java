/*
 * Collects the retry bookkeeping of one publish attempt. The copy constructor takes every field
 * from an existing PublishAttemptInfo, and setRetryReason is the only setter, returning this for
 * chaining.
 */
package app.feed;

import com.facebook.composer.publish.common.PublishAttemptInfo;
import com.facebook.composer.publish.errordetails.ErrorDetails;

import java.util.HashSet;
import java.util.Set;

/** Builds a PublishAttemptInfo, fresh or from an earlier one; explicitlySetFields names the fields set by hand. */
public final class PublishAttemptBuilder {
    public int attemptCount;
    public long attemptStartTime;
    public long lastRetryTime;
    public long retryWindowStartTime;
    public long failureTime;
    public RetryReason retryReason;
    public ErrorDetails errorDetails;
    /**
     * Copied fields are never added here. For example, new
     * PublishAttemptBuilder(info).setRetryReason(r) leaves only "retryReason" in the set, and
     * repeated calls keep one entry.
     */
    public final Set<String> explicitlySetFields = new HashSet<>();

    public PublishAttemptBuilder() {
    }

    public PublishAttemptBuilder(PublishAttemptInfo info) {
        this.attemptCount = info.attemptCount;
        this.attemptStartTime = info.attemptStartTime;
        this.lastRetryTime = info.lastRetryTime;
        this.retryWindowStartTime = info.retryWindowStartTime;
        this.failureTime = info.failureTime;
        this.retryReason = info.retryReason;
        this.errorDetails = info.errorDetails;
    }

    public PublishAttemptBuilder setRetryReason(RetryReason retryReason) {
        this.retryReason = retryReason;
        explicitlySetFields.add("retryReason");
        return this;
    }
}
