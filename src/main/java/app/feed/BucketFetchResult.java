package app.feed;

/** A bucket fetch's outcome details (stage, data source, payload, error) passed to observers. */
public final class BucketFetchResult {
    public final FailureDetails details;

    public BucketFetchResult(FailureDetails details) {
        this.details = details;
    }
}
