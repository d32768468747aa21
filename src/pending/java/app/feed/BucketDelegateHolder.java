/*
 * Wraps a single BucketDelegate in an immutable field for passing around.
 */
package app.feed;

public final class BucketDelegateHolder {
    public final BucketDelegate delegate;

    public BucketDelegateHolder(BucketDelegate bucketDelegate) {
        this.delegate = bucketDelegate;
    }
}
