package app.feed;

import com.google.common.collect.ImmutableList;

/** The bucket source the story viewer reads (kept for the next launch), and the buckets last shown. */
public final class BucketRegistry {
    public DownloadStatus source;
    public ImmutableList buckets;
}
