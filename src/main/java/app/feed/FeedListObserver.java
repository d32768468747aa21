package app.feed;

import com.google.common.collect.ImmutableList;

/** Told when a bucket source's list changes or its fetch fails. */
public interface FeedListObserver {
    void onBucketsUpdated(BucketFetchResult result, ImmutableList buckets);

    void onFetchFailed(String stage, Throwable error);
}
