/*
 * Keeps the feed list observers and the latest bucket list, and passes bucket updates and fetch
 * failures to each observer. Both notify methods copy the observer set while holding this object's
 * lock and then call the observers on the copy with the lock released, so a callback runs without
 * the lock and later changes to the set do not affect the loop in progress.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class StoryBucketObserverList {
    public final Set observers = new HashSet<>();
    /**
     * Starts as an empty list and is replaced on each notifyBucketsUpdated call.
     */
    public ImmutableList buckets = ImmutableList.of();

    public final void notifyBucketsUpdated(BucketFetchResult result, ImmutableList list) {
        Collection<FeedListObserver> snapshot;
        synchronized (this) {
            // The new list is stored in the same locked block that takes the snapshot.
            this.buckets = list;
            snapshot = new HashSet<>(this.observers);
        }
        for (FeedListObserver observer : snapshot) {
            observer.onBucketsUpdated(result, list);
        }
    }

    public final void notifyFetchFailed(String str, Throwable th) {
        Collection<FeedListObserver> snapshot;
        synchronized (this) {
            snapshot = new HashSet<>(this.observers);
        }
        for (FeedListObserver observer : snapshot) {
            observer.onFetchFailed(str, th);
        }
    }
}
