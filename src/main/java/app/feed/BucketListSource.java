package app.feed;

import com.google.common.collect.ImmutableList;

/** A story bucket source that holds its bucket list; as a DownloadStatus it reports update time and readiness. */
public interface BucketListSource extends DownloadStatus {
    ImmutableList getBuckets();

    long getLastUpdateTime();

    boolean isReady();

    boolean isRefreshing();

    @Override
    default long getTimestamp() {
        return getLastUpdateTime();
    }

    @Override
    default boolean isOnline() {
        return isReady();
    }

    @Override
    default boolean isMetered() {
        return isRefreshing();
    }
}
